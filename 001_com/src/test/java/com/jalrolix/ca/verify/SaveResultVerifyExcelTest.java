/*
 * Checks the verification log that SaveResultVerifyExcel keeps as a spreadsheet. The first write
 * to a path creates the file, and a later write to the same path adds rows below the ones already
 * there. A write that throws leaves the file with the rows it had. Each VerifyFile becomes one
 * row, and the test reads columns 0, 1, 4, 5 and 12 of that row.
 */
package com.jalrolix.ca.verify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalrolix.ca.file.VerifyFile;
import com.jalrolix.digitalsignature.EngVerifier;
import com.jalrolix.digitalsignature.Verifier;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveResultVerifyExcelTest {

    @TempDir
    Path dir;

    @Test
    void newLogThenRowsAppended() throws Exception {
        String log = dir.resolve("verify.xls").toString();
        VerifyFile signed = verifyFile("a.docx", 1, true);
        signed.setListVerify(List.<Verifier>of(new EngVerifier("Nguoi A", new Date(), false, "true"),
                new EngVerifier("Nguoi B", new Date(), true, "false")));
        new SaveResultVerifyExcel(new ArrayList<>(List.of(signed)), log).writeFile();
        new SaveResultVerifyExcel(new ArrayList<>(List.of(verifyFile("b.xlsx", 0, false))), log).writeFile();

        Workbook book = Workbook.getWorkbook(new File(log));
        Sheet sheet = book.getSheet(0);
        // Eight rows after two single-file writes: rows 0 to 5 come before the data, row 6 holds
        // the first file and row 7 the second.
        assertEquals(8, sheet.getRows());
        // The two signers share one cell on separate lines, and the second signer in the list is
        // shown first.
        assertEquals("a.docx|Có|Có|Nguoi B\nNguoi A|Có\nKhông", row(sheet, 6));
        assertEquals("b.xlsx|Không|Không có chữ ký||", row(sheet, 7));
        book.close();

        // a row that cannot be written (a signature without its date) leaves the log as it was
        VerifyFile undated = verifyFile("c.docx", 1, false);
        undated.setListVerify(List.<Verifier>of(new EngVerifier("Nguoi C", null, false, "true")));
        assertThrows(NullPointerException.class, () -> new SaveResultVerifyExcel(new ArrayList<>(List.of(undated)), log).writeFile());
        book = Workbook.getWorkbook(new File(log));
        assertEquals(8, book.getSheet(0).getRows());
        book.close();
    }

    /**
     * Joins the five checked cells of row r with '|', so an empty cell shows as nothing between
     * two bars.
     */
    private static String row(Sheet sheet, int r) {
        return String.join("|", sheet.getCell(0, r).getContents(), sheet.getCell(1, r).getContents(),
                sheet.getCell(4, r).getContents(), sheet.getCell(5, r).getContents(), sheet.getCell(12, r).getContents());
    }

    private static VerifyFile verifyFile(String name, int isSign, boolean isVerify) {
        VerifyFile f = new VerifyFile();
        f.setNameFile(name);
        f.setIsSign(isSign);
        f.setIsVerify(isVerify);
        f.setVerifyDate(new Date());
        f.setPathSrc("/src/" + name);
        return f;
    }
}
