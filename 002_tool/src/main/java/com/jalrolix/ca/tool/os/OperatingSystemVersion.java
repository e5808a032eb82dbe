/*
 * Lists two SPARC variants, SPARC and SPARC_V9, as enum constants.
 */
package com.jalrolix.ca.tool.os;

public enum OperatingSystemVersion {
    SPARC,
    SPARC_V9
}
