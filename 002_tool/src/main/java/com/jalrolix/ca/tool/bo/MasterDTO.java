/*
 * Bundles an ObjectError, a password string and a KeyStore private key entry, using Lombok
 * accessors.
 */
package com.jalrolix.ca.tool.bo;

import java.security.KeyStore;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MasterDTO {
    private ObjectError objectError;
    private String pwd;
    private KeyStore.PrivateKeyEntry privateKeyEntry;
}
