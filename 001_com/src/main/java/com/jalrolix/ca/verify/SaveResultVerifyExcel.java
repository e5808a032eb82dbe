/*
 * Writes signature-verification results for a list of files into the first sheet of an Excel
 * workbook using JXL. A new file gets a title block and a header row; an existing file keeps its
 * content, and new rows are added after its last row. The constructor builds the cell formats
 * once. writeFile then sets writableSheet and maxRow, which addTitleRows and addResultRows read,
 * so those public methods depend on writeFile having run first. The whole workbook is built in a
 * byte buffer and copied to disk only after it is closed.
 */
package com.jalrolix.ca.verify;

import com.jalrolix.ca.file.VerifyFile;
import com.jalrolix.ca.utils.ConstantMain;
import com.jalrolix.ca.utils.DateTimeUtils;
import com.jalrolix.digitalsignature.Verifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jxl.CellView;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.log4j.Logger;

public class SaveResultVerifyExcel {
    private Logger logger = Logger.getLogger(SaveResultVerifyExcel.class);

    /**
     * Each element becomes exactly one data row, written in list order.
     */
    private ArrayList<VerifyFile> verifyFiles;
    private String outputFile;
    private WritableCellFormat fomatTime12NoBorder, fomatTimeBold18,
            fomatTimeBold14, fomatTimeBold12, fomatTimeBold12Center,
            fomatTime12, fomatTimeWrap12;

    /**
     * Zero-based index of the next row to write. It is 6 after a fresh title block; for an
     * existing file with at least six rows, it is the sheet's row count.
     */
    private Integer maxRow;
    private Workbook workbook;
    private Sheet sheet;
    private WorkbookSettings wbSettings;
    private WritableWorkbook writableWorkbook;
    private WritableSheet writableSheet;
    private CellView cellView;

    /**
     * Formats are built here, before any cell is written, because every addCell call needs one of
     * them.
     */
    public SaveResultVerifyExcel(ArrayList<VerifyFile> verifyFiles, String outputFile) throws WriteException {
        this.verifyFiles = verifyFiles;
        this.outputFile = outputFile;
        loadFontFomat();
    }

    /**
     * Always returns true on success; any failure is thrown instead of returned as false.
     */
    public Boolean writeFile() throws IOException, BiffException, WriteException {
        File fileExcel = new File(outputFile);
        // The workbook is written in memory and put in the file only once complete
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // tao Workbook neu chua ton tai
        if (!fileExcel.exists()) {
            maxRow = 0;
            wbSettings = new WorkbookSettings();
            wbSettings.setLocale(Locale.US);
            writableWorkbook = Workbook.createWorkbook(written);
            writableWorkbook.createSheet("Log", 0);
            writableSheet = writableWorkbook.getSheet(0);
            // Tao cac dong tieu de cho bang
            addTitleRows();
            // The title block uses rows 0, 3 and 5, with row 5 as the header, so data starts at
            // row 6.
            maxRow = 6;
        } else {// Neu Workbook da ton tai
            workbook = Workbook.getWorkbook(fileExcel);// tao doi tuong Workbook
            maxRow = 0;
            // tao doi tuong sheet
            if (workbook.getNumberOfSheets() != 0) {
                sheet = workbook.getSheet(0);
                // tim xem hang cuoi cung la hang nao, luu lai de bat dau ghi
                // tiep
                maxRow = sheet.getRows();
            }
            wbSettings = new WorkbookSettings();
            wbSettings.setLocale(Locale.US);
            // Copies the read workbook into a writable one; the file is replaced only once it is
            // written and closed.
            writableWorkbook = Workbook.createWorkbook(written, workbook, wbSettings);
            if (workbook.getNumberOfSheets() == 0) {
                writableWorkbook.createSheet("Log", 0);
            }
            writableSheet = writableWorkbook.getSheet(0);
            // Neu dong cuoi cung  nho hon 6 thi tao dong tieu de
            if (maxRow < 6) {
                addTitleRows();
                maxRow = 6;
            }
        }
        // Ghi cac dong du lieu
        addResultRows();
        // Nothing is complete until write() and close(); then the file is written.
        writableWorkbook.write();
        writableWorkbook.close();
        // Only the existing-file branch reads a workbook, so the null check avoids closing one
        // that was never opened.
        if (workbook != null) {
            workbook.close();
        }
        // Files.write creates or truncates the file, so the old file is replaced only after the
        // new workbook is complete in memory. If any earlier step throws, the file on disk is left
        // unchanged.
        Files.write(fileExcel.toPath(), written.toByteArray());
        return true;
    }

    /**
     * Puts a text label at a zero-based column and row. A positive width also sets that column's
     * width in JXL character units, while 0 leaves it alone. Header cells pass widths and data
     * cells pass 0, so column widths come from the header row only.
     */
    public void addCell(WritableSheet sheet, int column, int row, String s,
			WritableCellFormat cellFormat, int width) throws WriteException {
		Label label = new Label(column, row, s, cellFormat);
		sheet.addCell(label);
		if (width > 0) {
			sheet.setColumnView(column, width);
		}
	}

	// Tao cac dong tieu de cho bang
	public void addTitleRows() throws WriteException {
		// Tao dong tieu de
		addCell(writableSheet, 2, 0, "TỔNG HỢP KẾT QUẢ XÁC NHẬN CHỮ KÝ ĐIỆN TỬ",
				fomatTimeBold18, 0);
		// Them ngay tao
    	String now = DateTimeUtils.convertDateTimeToString(new Date(), "dd-MM-yyyy HH:mm:ss");
		// The creation time is taken from the current clock in dd-MM-yyyy HH:mm:ss form and
		// written to column 0 of row 3; the title sits in column 2 of row 0.
		addCell(writableSheet, 0, 3, String.format("Ngày tạo: %s",now),
				fomatTime12NoBorder, 0);

		// Them cac cot cho bang
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_FILE_NAME, 5, "Tên File", fomatTimeBold12Center, 100);
		// Header cells use the same ConstantMain column indices as addResultRows, which keeps each
		// header above its data.
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN, 5, "Chữ ký", fomatTimeBold12Center, 10);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN_DATE, 5, "Ngày ký", fomatTimeBold12Center, 25);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VERIFY_DATE, 5, "Ngày xác thực", fomatTimeBold12Center, 25);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VALID, 5, "Hợp lệ", fomatTimeBold12Center, 10);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGNER_NAME, 5, "Người ký", fomatTimeBold12Center, 50);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SERIAL_NUMBER, 5, "Serial Number", fomatTimeBold12Center, 50);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_DN_SIGNER, 5, "DN Người ký", fomatTimeBold12Center, 150);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_DN_CA, 5, "DN CA", fomatTimeBold12Center, 50);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_ORG_1, 5, "Đơn vị", fomatTimeBold12Center, 40);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_ORG_2, 5, "Tổ chức", fomatTimeBold12Center, 40);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_LOCATION, 5, "Nơi ký", fomatTimeBold12Center, 20);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_CHANGED, 5, "Bị thay đổi", fomatTimeBold12Center, 12);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_CERT_VALID, 5, "Chứng thư hợp lệ", fomatTimeBold12Center, 20);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_REASON, 5, "Lý do", fomatTimeBold12Center, 100);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_NOTE, 5, "Chú giải", fomatTimeBold12Center, 30);
		addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_PATH_ORI, 5, "Đường dẫn gốc", fomatTimeBold12Center, 400);
	}

	/**
	 * Writes one row per file at maxRow, then moves down. An empty list writes nothing and leaves
	 * maxRow unchanged.
	 */
	public void addResultRows() throws WriteException {
		if (verifyFiles.size() > 0) {
			for (VerifyFile verifyFile : verifyFiles) {
				addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_FILE_NAME, maxRow, verifyFile.getNameFile(), fomatTime12, 0);
				// The sign column has three outcomes: Yes for HAS_SIGNATURE, No for
				// NO_HAS_SIGNATURE, and "not supported" for any other value.
				if (verifyFile.getIsSign() == ConstantMain.HAS_SIGNATURE) {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN, maxRow, "Có", fomatTime12, 0);
				} else if (verifyFile.getIsSign() == ConstantMain.NO_HAS_SIGNATURE) {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN, maxRow, "Không", fomatTime12, 0);
				} else {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN, maxRow, "Không hỗ trợ", fomatTime12, 0);
				}
				
				// Each accumulator starts empty and gains one line per signature, so the columns
				// of this row hold parallel multi-line text.
				String listSigerName = "",
						listSerialNumber = "",
						listDnSigner = "",
						listDnCA = "",
						listSignDate = "",
						listVerifyDate = "",
						listSignerOrganizationUnit = "",
						listSignerOrganization = "",
						listSignerLocation = "",
						listModified = "",
						listValid = "",
						listInvalidReason = "",
						listComment = "";
				// When the signature list is null, the per-signature columns stay blank for this
				// row. The sign, valid and path columns are still written below.
				if (verifyFile.getListVerify() != null) {
					// Duyet chu ky tu cuoi ve dau, moi chu ky mot dong trong o
					for (int i = verifyFile.getListVerify().size() - 1; i >= 0; i--) {
						Verifier v = verifyFile.getListVerify().get(i);
						// Every list gets a newline before each entry except the first, so line k
						// of every column belongs to the same signature.
						if (i != verifyFile.getListVerify().size() - 1) {
							listSigerName += "\n";
							listSerialNumber += "\n";
							listDnSigner += "\n";
							listDnCA += "\n";
							listSignDate += "\n";
							listVerifyDate += "\n";
							listSignerOrganizationUnit += "\n";
							listSignerOrganization += "\n";
							listSignerLocation += "\n";
							listModified += "\n";
							listValid += "\n";
							listInvalidReason += "\n";
							listComment += "\n";
						}
						// String concatenation turns a null getter result into the text "null", so
						// a missing value still takes up its line.
						listSigerName += v.getSignerName();
						listSerialNumber += v.getSignerSerialNumber();
						listDnSigner += v.getSignerDN();
						listDnCA += v.getIsserDN();
						// The verify date belongs to the file, not the signature, but it is
						// repeated on every line so that it lines up with each signature line.
						listSignDate += new SimpleDateFormat(
								"dd-MM-yyyy HH:mm:ss").format(v.getDate());
						listVerifyDate += new SimpleDateFormat(
								"dd-MM-yyyy HH:mm:ss").format(verifyFile.getVerifyDate());
						listSignerOrganizationUnit += v.getSignerOrganizationUnit();
						listSignerOrganization += v.getSignerOrganization();
						listSignerLocation += v.getSignerLocation();
						// The boolean flags are shown as Yes or No text rather than true or false.
						if (v.isModified()) {
							listModified += "Có";
						} else {
							listModified += "Không";
						}
						if (v.isValid()) {
							listValid += "Có";
						} else {
							listValid += "Không";
						}
						listInvalidReason += v.getInvalidReason();
						listComment += v.getComment();
					}
					// The wrapping format makes the newline-separated entries show as separate
					// lines inside one cell.
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGN_DATE, maxRow, listSignDate, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VERIFY_DATE, maxRow, listVerifyDate, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SIGNER_NAME, maxRow, listSigerName, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_SERIAL_NUMBER, maxRow, listSerialNumber, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_DN_SIGNER, maxRow, listDnSigner, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_DN_CA, maxRow, listDnCA, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_ORG_1, maxRow, listSignerOrganizationUnit, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_ORG_2, maxRow, listSignerOrganization, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_LOCATION, maxRow, listSignerLocation, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_CHANGED, maxRow, listModified, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_CERT_VALID, maxRow, listValid, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_REASON, maxRow, listInvalidReason, fomatTimeWrap12, 0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_NOTE, maxRow, listComment, fomatTimeWrap12, 0);
				}

				// A positive getIsVerify wins outright. Otherwise the text depends on the
				// signature state: a signed but unverified file shows No, an unsigned file shows
				// "no signature", and any other state shows "not supported".
				if (verifyFile.getIsVerify()) {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VALID, maxRow, "Có", fomatTimeWrap12, 0);
				} else if (verifyFile.getIsSign() == ConstantMain.HAS_SIGNATURE) {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VALID, maxRow, "Không", fomatTimeWrap12, 0);
				} else if (verifyFile.getIsSign() == ConstantMain.NO_HAS_SIGNATURE) {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VALID, maxRow, "Không có chữ ký", fomatTimeWrap12, 0);
				} else {
					addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_VALID, maxRow, "Không hỗ trợ", fomatTimeWrap12, 0);
				}
				
				addCell(writableSheet, ConstantMain.FILE_RESULT_VERIFY_COLLUM_PATH_ORI, maxRow, verifyFile.getPathSrc(), fomatTimeWrap12, 0);
				// Advancing after each file puts the next file on the following row, and leaves
				// maxRow one past the last written row.
				maxRow++;
			}
		}
	}
	
	/**
	 * Called only from the constructor. The format objects are shared by every cell that uses
	 * them, so changing one changes all of those cells.
	 */
	public void loadFontFomat() throws WriteException {
		// Tao font va kieu dang cho Title bang
		WritableFont timeBold18 = new WritableFont(WritableFont.TIMES, 18,
				WritableFont.BOLD);
		fomatTimeBold18 = new WritableCellFormat(timeBold18);
		fomatTimeBold18.setWrap(false);
		fomatTimeBold18.setVerticalAlignment(VerticalAlignment.CENTRE);
		// Tao font va kieu dang cho nhan
		WritableFont timeBold14 = new WritableFont(WritableFont.TIMES, 14,
				WritableFont.BOLD);
		fomatTimeBold14 = new WritableCellFormat(timeBold14);
		fomatTimeBold14.setWrap(false);
		fomatTimeBold14.setVerticalAlignment(VerticalAlignment.CENTRE);
		// Tao font va kieu dang cho hang tieu de trong bang
		WritableFont timeBold12 = new WritableFont(WritableFont.TIMES, 12,
				WritableFont.BOLD);
		fomatTimeBold12 = new WritableCellFormat(timeBold12);
		fomatTimeBold12.setWrap(false);
		fomatTimeBold12.setVerticalAlignment(VerticalAlignment.CENTRE);
		// Tao font va kieu dang cho du lieu thong thuong trong bang
		WritableFont time12 = new WritableFont(WritableFont.TIMES, 12);
		fomatTime12 = new WritableCellFormat(time12);
		fomatTime12.setWrap(false);
		fomatTime12.setVerticalAlignment(VerticalAlignment.CENTRE);
		
		WritableFont timeWrap12 = new WritableFont(WritableFont.TIMES, 12);
		fomatTimeWrap12 = new WritableCellFormat(timeWrap12);
		fomatTimeWrap12.setWrap(true);
		fomatTimeWrap12.setVerticalAlignment(VerticalAlignment.CENTRE);
		// The header format reuses the bold 12-point font and adds a thin border on all sides,
		// horizontal centring and a yellow background.
		fomatTimeBold12Center = new WritableCellFormat(timeBold12);
		fomatTimeBold12Center.setWrap(false);
		fomatTimeBold12Center.setBorder(Border.ALL, BorderLineStyle.THIN);
		fomatTimeBold12Center.setAlignment(Alignment.CENTRE);
		fomatTimeBold12Center.setBackground(Colour.YELLOW);
		// Tao font va kieu dang cho du lieu dac biet trong bang
		fomatTime12NoBorder = new WritableCellFormat(time12);
		fomatTime12NoBorder.setWrap(false);
	}

}
