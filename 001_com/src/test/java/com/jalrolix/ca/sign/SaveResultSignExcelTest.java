/*
 * Checks that SaveResultSignExcel creates a log with a header block and then appends to it on a
 * later call. It checks that statuses 1, -1 and 0 map to their texts, and that the certificate's
 * name, id, location and country are copied into every row. It also checks what happens when a row
 * cannot be written.
 */
package com.jalrolix.ca.sign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalrolix.ca.certificate.CertificateInfo;
import com.jalrolix.ca.file.SignFile;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveResultSignExcelTest {

    @TempDir
    Path dir;

    @Test
    void newLogThenRowsAppended() throws Exception {
        CertificateInfo info = new CertificateInfo();
        info.setCn("Cong ty A");
        info.setUid("0100000001");
        info.setLocation("Ha Noi");
        info.setCountry("VN");
        String log = dir.resolve("log.xls").toString();
        // Two separate writes to the same path: the first creates the file, and the second must
        // append rather than overwrite.
        new SaveResultSignExcel(info, new ArrayList<>(List.of(signFile("a.docx", 1))), log).writeFile();
        new SaveResultSignExcel(info, new ArrayList<>(List.of(signFile("b.pdf", -1), signFile("c.xlsx", 0))), log).writeFile();

        Workbook book = Workbook.getWorkbook(new File(log));
        Sheet sheet = book.getSheet(0);
        // Nine rows: rows 0 to 5 come before the data, with the column titles on row 5, and the
        // three files take rows 6 to 8.
        assertEquals(9, sheet.getRows());
        assertEquals("Tên File", sheet.getCell(0, 5).getContents());
        // The last column in row compares column 8, where location and country are joined with " -
        // ". For example, Ha Noi and VN give "Ha Noi - VN".
        assertEquals("a.docx|Thành công|Cong ty A|0100000001|Ha Noi - VN", row(sheet, 6));
        assertEquals("b.pdf|Không hỗ trợ|Cong ty A|0100000001|Ha Noi - VN", row(sheet, 7));
        assertEquals("c.xlsx|Thất bại|Cong ty A|0100000001|Ha Noi - VN", row(sheet, 8));
        // Column 9 holds the file's source path.
        assertEquals("/src/c.xlsx", sheet.getCell(9, 8).getContents());
        book.close();

        // a row that cannot be written (a file without its signing date) leaves the log as it was
        SignFile undated = signFile("d.docx", 1);
        undated.setDate(null);
        // The missing date comes out of writeFile as a NullPointerException.
        assertThrows(NullPointerException.class, () -> new SaveResultSignExcel(info, new ArrayList<>(List.of(undated)), log).writeFile());
        book = Workbook.getWorkbook(new File(log));
        assertEquals(9, book.getSheet(0).getRows());
        book.close();
    }

    private static String row(Sheet sheet, int r) {
        return String.join("|", sheet.getCell(0, r).getContents(), sheet.getCell(2, r).getContents(),
                sheet.getCell(3, r).getContents(), sheet.getCell(4, r).getContents(), sheet.getCell(8, r).getContents());
    }

    private static SignFile signFile(String name, int status) {
        SignFile f = new SignFile();
        f.setNameFile(name);
        f.setDate(new Date());
        f.setSigningStatus(status);
        f.setPathSrc("/src/" + name);
        return f;
    }
}
