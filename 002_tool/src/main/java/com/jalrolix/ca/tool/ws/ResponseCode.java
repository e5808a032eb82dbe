/*
 * Business response codes pairing a value with a description; only the success code "00" is
 * defined, with Lombok-generated getters.
 */
package com.jalrolix.ca.tool.ws;

import lombok.Getter;

/**
 * Response code business
 *
 */
@Getter
public enum ResponseCode {
    SUCCESS_TOOL_00("00", "Thành công");

    private final String value;
    private final String desc;

    ResponseCode(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }


}
