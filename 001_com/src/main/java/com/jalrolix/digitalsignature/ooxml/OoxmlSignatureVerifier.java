package com.jalrolix.digitalsignature.ooxml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Checks on OOXML (Office Open XML) documents.
 */
public class OoxmlSignatureVerifier {

    /**
     * An OOXML document is a ZIP package holding a [Content_Types].xml part.
     */
    public static boolean isOOXML(URL url) throws IOException {
        try (InputStream in = url.openStream(); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if ("[Content_Types].xml".equals(entry.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
