/*
 * Holds the W3C URI bound to the xmlns prefix, used when declaring XML namespace attributes.
 */
package com.jalrolix.digitalsignature.ooxml;

public class Constants {

    public static final String NamespaceSpecNS = "http://www.w3.org/2000/xmlns/";
}
