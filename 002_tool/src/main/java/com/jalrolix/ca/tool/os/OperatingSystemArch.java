/*
 * Lists two word-size values, 32-bit and 64-bit, as enum constants.
 */
package com.jalrolix.ca.tool.os;

public enum  OperatingSystemArch {
    _32BIT ,
    _64BIT,

}
