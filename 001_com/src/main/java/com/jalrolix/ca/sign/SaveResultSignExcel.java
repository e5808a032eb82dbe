/*
 * Appends signing results to an .xls log through JExcelAPI. The constructor builds the cell
 * formats once. writeFile then opens the existing workbook at outputFile, or starts a new one, and
 * makes sure sheet 0 has the title and header rows 0 to 5. It appends one row per SignFile and
 * writes the finished workbook bytes over the file. maxRow and writableSheet are shared state set
 * up by writeFile, so addTitleRows and addResultRows depend on it running first.
 */
package com.jalrolix.ca.sign;

import com.jalrolix.ca.certificate.CertificateInfo;
import com.jalrolix.ca.file.SignFile;
import com.jalrolix.ca.utils.ConstantMain;
import com.jalrolix.ca.utils.DateTimeUtils;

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
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.log4j.Logger;

public class SaveResultSignExcel {

	private Logger logger = Logger.getLogger(SaveResultSignExcel.class);

	private CertificateInfo certificateInfoSign;

	private ArrayList<SignFile> signFiles;

	private String outputFile;

	private WritableCellFormat fomatTime12NoBorder;

	private WritableCellFormat fomatTimeBold18;

	private WritableCellFormat fomatTimeBold14;

	private WritableCellFormat fomatTimeBold12;

	private WritableCellFormat fomatTimeBold12Center;

	private WritableCellFormat fomatTime12;

	/**
	 * Index of the next row to write. The header fills rows 0 to 5, so data rows start at 6 or
	 * after.
	 */
	private Integer maxRow;

	/**
	 * The read-only source workbook, which is set only when an existing non-empty file was opened.
	 */
	private Workbook workbook;
	private Sheet sheet;

	private WorkbookSettings wbSettings;
	private WritableWorkbook writableWorkbook;
	private WritableSheet writableSheet;

	private CellView cellView;

	/**
	 * Formats are built here because every row written later reuses them.
	 */
	public SaveResultSignExcel(CertificateInfo certificateInfoSign, ArrayList<SignFile> signFiles, String outputFile) throws WriteException{
		
		this.signFiles = signFiles;
		this.outputFile = outputFile;
		this.certificateInfoSign = certificateInfoSign;
		loadFontFomat();
	}

	/**
	 * Returns true on success; any failure is thrown instead.
	 */
	public Boolean writeFile() throws IOException, BiffException, WriteException{

		boolean isFileExist=false;

		File fileExcel = new File(outputFile);
		// The workbook is written in memory and put in the file only once complete
		ByteArrayOutputStream written = new ByteArrayOutputStream();

		if(fileExcel.exists()){

			// A zero-length file is treated as missing, so a new workbook is created rather than
			// parsing empty bytes.
			if(fileExcel.length()!=0){
				isFileExist=true;
			}
		}
		if(isFileExist){

			workbook = Workbook.getWorkbook(fileExcel);
			maxRow=0;

			if(workbook.getNumberOfSheets()!=0){

				sheet = workbook.getSheet(0);
				// getRows gives the row count, which is also the index of the first free row. For
				// example, 10 used rows means appending starts at row 10.
				maxRow = sheet.getRows();

			}

			wbSettings = new WorkbookSettings();
			wbSettings.setLocale(Locale.US);

			// Makes a writable copy of the read workbook that replaces the file once written.
			writableWorkbook = Workbook.createWorkbook(written, workbook, wbSettings);

			// A source with no sheets gets a "Log" sheet so that getSheet(0) below has something
			// to return.
			if(workbook.getNumberOfSheets()==0){

				writableWorkbook.createSheet("Log", 0);	

			}

			writableSheet = writableWorkbook.getSheet(0);

			// Fewer than 6 rows means the header is incomplete. It is rewritten in rows 0 to 5,
			// and data then starts at 6.
			if(maxRow<6){

				addTitleRows();
				maxRow=6;
			}

		}else{

			maxRow=0;

			wbSettings = new WorkbookSettings();
			wbSettings.setLocale(Locale.US);

			writableWorkbook = Workbook.createWorkbook(written);
			writableWorkbook.createSheet("Log", 0);
			writableSheet = writableWorkbook.getSheet(0);

			addTitleRows();
			maxRow=6;
		}

		addResultRows();

		// Nothing is complete until write() and close(); then the file is written.
		writableWorkbook.write();
		writableWorkbook.close();
		// The read workbook is closed only after the copy has been written, since the copy is
		// built from it.
		if(workbook!=null){
			workbook.close();
		}
		Files.write(fileExcel.toPath(), written.toByteArray());
		return true;
	}

	/**
	 * A Label replaces any cell already at that position. A width above 0 also sets the column
	 * width; 0 leaves the width unchanged.
	 */
	public void addCell(WritableSheet sheet, int column, int row, String data, WritableCellFormat fomat, int width) throws WriteException{

		Label label = new Label(column, row, data, fomat);		

		sheet.addCell(label);
		if(width>0){
			sheet.setColumnView(column, width);
		}
	}

	/**
	 * Writes the title in row 0 (column 3), the creation time in row 3 and the column headers in
	 * row 5. Column widths are set only here, so an existing file that already has its header
	 * keeps its widths.
	 */
	public void addTitleRows() throws WriteException{

		//Tieu de
		addCell(writableSheet, 3, 0, "TỔNG HỢP KẾT QUẢ KÝ ĐIỆN TỬ", fomatTimeBold18,0);

		// This is the time the header is written, not the signing time of any file.
		String now = DateTimeUtils.convertDateTimeToString(new Date(), "dd-MM-yyyy HH:mm:ss");

		addCell(writableSheet, 0, 3, String.format("Ngày tạo: %s", now), fomatTime12NoBorder, 0);

		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_FILE_NAME, 5, "Tên File", fomatTimeBold12Center,40);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_SIGN_DATE, 5, "Ngày ký", fomatTimeBold12Center,30);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_STATUS, 5, "Ký điện tử", fomatTimeBold12Center,15);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_CN, 5, "Người ký", fomatTimeBold12Center,60);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_UID, 5, "UID (MST/CMND)", fomatTimeBold12Center,30);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_SERIAL_NUMBER, 5, "SerialNumber", fomatTimeBold12Center,50);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_DN_SIGNER, 5, "DN Người ký", fomatTimeBold12Center,100);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_DN_CA, 5, "DN của CA", fomatTimeBold12Center,60);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_LOCATION, 5, "Địa chỉ", fomatTimeBold12Center,20);

		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_PATH_SRC, 5, "File gốc", fomatTimeBold12Center,150);
		addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_PATH_DESC, 5, "Đường dẫn lưu File đã ký", fomatTimeBold12Center,200);

	}
	/**
	 * Writes one row per SignFile starting at maxRow. For example, maxRow 6 with three files fills
	 * rows 6, 7 and 8 and leaves maxRow at 9. An empty list writes nothing.
	 */
	public void addResultRows() throws WriteException{


		if(signFiles.size()>0){

			for (SignFile signFile : signFiles) {

				addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_FILE_NAME, maxRow, signFile.getNameFile(), fomatTime12,0);

				addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_SIGN_DATE, maxRow, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(signFile.getDate()), fomatTime12,0);

				// Status -1 maps to "not supported", 0 to "failed" and 1 to "succeeded"; any other
				// value leaves the status cell empty.
				switch (signFile.getSigningStatus()) {

				case -1:
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_STATUS, maxRow, "Không hỗ trợ", fomatTime12,0);
					break;

				case 0:
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_STATUS, maxRow, "Thất bại", fomatTime12,0);
					break;

				case 1:
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_STATUS, maxRow, "Thành công", fomatTime12,0);
					break;

				default:
					break;

				}

				// When certificateInfoSign is null, the signer, UID, location, serial-number and
				// both DN columns stay blank, even though serial and DNs come from the SignFile.
				if(certificateInfoSign!=null){

					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_CN, maxRow, certificateInfoSign.getCn(), fomatTime12,0);

					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_SERIAL_NUMBER, maxRow, signFile.getSerialNumber(), fomatTime12,0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_DN_SIGNER, maxRow, signFile.getDnSigner(), fomatTime12,0);
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_DN_CA, maxRow, signFile.getDnCA(), fomatTime12,0);

					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_UID, maxRow, certificateInfoSign.getUid(), fomatTime12,0);
					// Joins location and country with " - "; string concatenation turns a null
					// field into "null".
					addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_LOCATION, maxRow, certificateInfoSign.getLocation()+" - "+certificateInfoSign.getCountry(), fomatTime12,0);
				}

				addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_PATH_SRC, maxRow, signFile.getPathSrc(), fomatTime12,0);

				addCell(writableSheet, ConstantMain.FILE_RESULT_SIGN_COLLUM_PATH_DESC, maxRow, signFile.getPathDes(), fomatTime12,0);

				maxRow++;
			}

		}

	}

	/**
	 * Every format turns wrapping off. Only the header format adds a thin border on all sides,
	 * centred text and a yellow background.
	 */
	public void loadFontFomat() throws WriteException{

		WritableFont timeBold18 = new WritableFont(WritableFont.TIMES,18,WritableFont.BOLD);
		fomatTimeBold18 = new WritableCellFormat(timeBold18);
		fomatTimeBold18.setWrap(false);

		WritableFont timeBold14 = new WritableFont(WritableFont.TIMES,14,WritableFont.BOLD);
		fomatTimeBold14 = new WritableCellFormat(timeBold14);
		fomatTimeBold14.setWrap(false);


		WritableFont timeBold12 = new WritableFont(WritableFont.TIMES,12,WritableFont.BOLD);
		fomatTimeBold12 = new WritableCellFormat(timeBold12);
		fomatTimeBold12.setWrap(false);


		WritableFont time12 = new WritableFont(WritableFont.TIMES,12);
		fomatTime12 = new WritableCellFormat(time12);
		fomatTime12.setWrap(false);


		fomatTimeBold12Center = new WritableCellFormat(timeBold12);
		fomatTimeBold12Center.setWrap(false);
		fomatTimeBold12Center.setBorder(Border.ALL, BorderLineStyle.THIN);  
		fomatTimeBold12Center.setAlignment(Alignment.CENTRE);
		fomatTimeBold12Center.setBackground(Colour.YELLOW);

		fomatTime12NoBorder = new WritableCellFormat(time12);
		fomatTime12NoBorder.setWrap(false);
	}
}
