package com.jalrolix.ca.tool.controller.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Describes one token library entry; Lombok generates getters, setters and both constructors.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class UsbTokenDTO {
    // tên thư viện
    private String libName;

    // đường dẫn thư mục chứa thư viện
    private String libPath;

    // tên token
    private String tokenName;

    // mã token
    private int tokenCode;

    // phiên bản thư viện
    private String versionUSB;
}
