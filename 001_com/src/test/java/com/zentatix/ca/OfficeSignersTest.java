/*
 * Checks that WordSigner and ExcelSigner each take a source path, a destination path, the
 * certificate chain and the private key, and write a signed copy to the destination. POI must
 * verify that copy and must reject it once its text is changed.
 */
package com.zentatix.ca;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrolix.test.Office;
import com.zentatix.ca.excel.ExcelSigner;
import com.zentatix.ca.word.WordSigner;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OfficeSignersTest {

    @TempDir
    Path dir;

    @Test
    void wordSignerSignsDocx() throws Exception {
        File src = Office.docx(dir.resolve("a.docx").toFile());
        File dest = dir.resolve("a_signed.docx").toFile();
        new WordSigner().signWord(src.getPath(), dest.getPath(), Office.CHAIN, Office.KEYS.getPrivate());
        assertTrue(Office.verifies(dest));
        // The failing check on the tampered copy shows that the signature covers the document part
        // holding the text.
        assertFalse(Office.verifies(Office.tampered(dest)));
    }

    @Test
    void excelSignerSignsXlsx() throws Exception {
        File src = Office.xlsx(dir.resolve("b.xlsx").toFile());
        File dest = dir.resolve("b_signed.xlsx").toFile();
        new ExcelSigner().signExel(src.getPath(), dest.getPath(), Office.CHAIN, Office.KEYS.getPrivate());
        assertTrue(Office.verifies(dest));
        assertFalse(Office.verifies(Office.tampered(dest)));
    }
}
