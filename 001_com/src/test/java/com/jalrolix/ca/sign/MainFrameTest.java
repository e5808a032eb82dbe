/*
 * Runs the whole signing flow through the real frames. It picks a .docx, an .xlsx and a .txt in
 * the file chooser, then signs with the test token's PIN and certificate. It checks the result
 * label, that both Office copies verify, that no copy of the text file appears, and that the log
 * holds one row per file from row 6 on.
 */
package com.jalrolix.ca.sign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrolix.test.Office;
import com.jalrolix.test.Swing;
import com.jalrolix.test.TestToken;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.jupiter.api.Test;

/** Needs a display (xvfb-run). */
class MainFrameTest {

    @Test
    void signsPickedFilesWithTheTokenKeyAndLogsThem() throws Exception {
        TestToken.make();
        TestToken.logout();
        File dir = Files.createDirectories(new File("picked").toPath()).toFile();
        // Office.docx and Office.xlsx return the files they create. The text file is only named
        // here and is written on the next line.
        File[] picked = { Office.docx(new File(dir, "a.docx")), Office.xlsx(new File(dir, "b.xlsx")), new File(dir, "c.txt") };
        Files.writeString(picked[2].toPath(), "text");
        // The log is deleted first, so the data rows start right after the header, at row 6.
        Files.deleteIfExists(new File(MainFrame.LOG_FILE).toPath());

        MainFrame frame = new MainFrame();
        try {
            SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
            // invokeLater is used because the chooser is modal: invokeAndWait would not return
            // until the chooser closed, and only this thread closes it.
            SwingUtilities.invokeLater(() -> Swing.button(frame, "Chọn file").doClick());
            JFileChooser chooser = Swing.await(JFileChooser.class, c -> true);
            SwingUtilities.invokeAndWait(() -> {
                chooser.setSelectedFiles(picked);
                chooser.approveSelection();
            });
            SwingUtilities.invokeAndWait(() -> Swing.button(frame, "Ký file").doClick());
            JPasswordField pin = Swing.await(JPasswordField.class, f -> true);
            // Both clicks run in one event-thread task. The assertions below rely on signing
            // having finished when that task returns.
            SwingUtilities.invokeAndWait(() -> {
                pin.setText(TestToken.PIN);
                Swing.button(frame.getChooseCertificate(), "Xác nhận").doClick();
                Swing.button(frame.getChooseCertificate(), "Chọn chứng thư số và ký File").doClick();
            });

            // Two of three: the .txt is refused rather than failed, but it still counts in the
            // total.
            assertTrue(frame.resultLabel.getText().startsWith("Đã ký 2/3 file"), frame.resultLabel.getText());
            assertTrue(Office.verifies(new File(dir, "a_signed.docx")));
            assertTrue(Office.verifies(new File(dir, "b_signed.xlsx")));
            assertFalse(new File(dir, "c_signed.txt").exists());
            Workbook log = Workbook.getWorkbook(new File(MainFrame.LOG_FILE));
            Sheet sheet = log.getSheet(0);
            // Compares columns 0, 2 and 3 of the log, that is the file name, the status text and
            // the signer's name.
            assertEquals("a.docx Thành công " + TestToken.CN, row(sheet, 6));
            assertEquals("b.xlsx Thành công " + TestToken.CN, row(sheet, 7));
            assertEquals("c.txt Không hỗ trợ " + TestToken.CN, row(sheet, 8));
            log.close();
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
            TestToken.logout();
        }
    }

    private static String row(Sheet sheet, int r) {
        return sheet.getCell(0, r).getContents() + " " + sheet.getCell(2, r).getContents() + " " + sheet.getCell(3, r).getContents();
    }
}
