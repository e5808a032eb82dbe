/*
 * Lists five operating-system kinds as constants, and their declaration order fixes their ordinal
 * values.
 */
package com.jalrolix.ca.tool.os;

public enum OperatingSystemNames {
    WINDOWS ,
    LINUX,
    MACOS,
    OTHER,
    SOLARIS,

}
