/*
 * Wraps one key password, set only by the constructor and replaceable through the generated
 * setter.
 */
package com.jalrolix.ca.tool.bo;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class Pkcs11Secure {
    private String keyPassword;

    public Pkcs11Secure(String keyPassword) {
        this.keyPassword = keyPassword;
    }
}
