/*
 * Static file helpers that sniff a file's type from its leading bytes, classify a PDF by whether
 * it opens and with what permissions, create a temp file, and convert whole files to and from
 * Base64. Failures are logged and answered with a fallback value (false, null, an empty string or
 * an error code) rather than thrown.
 */
package com.jalrolix.ca.tool.utils;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.jalrolix.ca.utils.ConstantMain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {
    private static final Logger logger = LoggerFactory.getLogger(FileUtils.class);

    public static boolean isFileOOXML(String pathFile) {
        //hex: 50 4B 03 04 :hoặc 50 4B 05 06 hoặc 50 4B 07 08
        File sourceFile = new File(pathFile);
        if (!sourceFile.exists()) {
            return false;
        }
        // Reads only the first four bytes and compares their uppercase hex form with the three
        // accepted signatures. A missing file returns false before anything is opened, and a file
        // under four bytes keeps zero padding in the buffer, so it cannot match.
        try (InputStream is = Files.newInputStream(sourceFile.toPath())) {
            byte[] buffer = new byte[4];
            is.read(buffer);
            String hex = DatatypeConverter.printHexBinary(buffer);
            if ("504B0304".equals(hex) || "504B0506".equals(hex) || "504B0708".equals(hex)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            logger.error("Exception", e);
            return false;
        }
    }

    public static boolean isFileOffice2003(String pathFile) {
        //hex: D0 CF 11 E0 A1 B1 1A E1
        File sourceFile = new File(pathFile);
        if (!sourceFile.exists()) {
            return false;
        }
        try (InputStream is = Files.newInputStream(sourceFile.toPath())) {
            // Same approach with an eight-byte buffer, compared against the single signature noted
            // above.
            byte[] buffer = new byte[8];
            is.read(buffer);
            String hex = DatatypeConverter.printHexBinary(buffer);
            if ("D0CF11E0A1B11AE1".equals(hex)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            logger.error("Exception", e);
            return false;
        }
    }

    public static int checkFilePDF(String pathFile) {
        //0 : file không phải định dạng PDF
        //1 : permission
        //2 : file bị lỗi
        //3 : file bảo vệ password
        //4 : không có quyền ghi
        //-1 : uncheck
        File sourceFile = new File(pathFile);
        // Result codes come from ConstantMain; a missing path returns before any stream is opened.
        if (!sourceFile.exists()) {
            return ConstantMain.IS_NOT_EXIST_PDF;
        }
        InputStream is = null;
        try {
            is = Files.newInputStream(sourceFile.toPath());
            byte[] buffer = new byte[4];
            is.read(buffer);
            String hex = DatatypeConverter.printHexBinary(buffer);
            // Only a file starting with the PDF header signature is passed to PdfReader; anything
            // else returns IS_NOT_FILE_PDF without being parsed.
            if ("25504446".equals(hex)) {
                //file.pdf
                PdfReader reader = null;
                try {
                    // PdfReader parses the whole file again by path, separately from the stream
                    // above. A password-protected file throws BadPasswordException, which is
                    // caught before the generic catch so it is not reported as a read error.
                    reader = new PdfReader(pathFile);
                    // The file opened, but without full permissions, so it is reported as
                    // protected.
                    if (!reader.isOpenedWithFullPermissions())
                        return ConstantMain.IS_FILE_PROTECTED_PDF;
                    return ConstantMain.IS_FILE_FULL_PERMISSION_PDF;
                } catch (BadPasswordException e) {
                    logger.error("Exception", e);
                    return ConstantMain.IS_FILE_PASSWORDED_PDF;
                } catch (Exception e) {
                    logger.error("Exception", e);
                    return ConstantMain.IS_ERROR_READ_PDF;
                } finally {
                    // Closing in finally releases the reader on every return path of the inner
                    // try.
                    if (reader != null)
                        try {
                            reader.close();
                        } catch (Exception e) {
                            logger.error("Exception", e);
                        }
                }
            } else {
                return ConstantMain.IS_NOT_FILE_PDF;
            }
        } catch (Exception e) {
            logger.error("Exception", e);
            return ConstantMain.IS_ERROR_READ_PDF;
        } finally {
            // The header stream is closed only here, after any reader work, because it is not in
            // try-with-resources.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                logger.error("Exception", e);
            }
        }
    }

    public static String GenerateTempFile() {
        try {
            try {
                // With a null suffix, createTempFile makes an empty file whose name starts with
                // temp and ends in .tmp, in the default temp directory. The file exists once this
                // returns; on failure the caller gets an empty string instead.
                return File.createTempFile("temp", null).getPath();
            } catch (Exception ex) {
                logger.error("Error create temp file: {}", ex.getMessage(), ex);
                return "";
            }

        } catch (Exception ex1) {
            logger.error("Error create temp file: {}", ex1.getMessage(), ex1);
            throw ex1;
        }
    }

    public static String encodeFileToBase64Binary(String fileName) {
        try {
            File file = new File(fileName);
            // Reads the entire file into memory and then encodes it without line breaks; for
            // example, a 3-byte file yields 4 characters. A missing or unreadable file returns
            // null.
            byte[] bytes = Base64.encodeBase64(org.apache.commons.io.FileUtils.readFileToByteArray(file));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.error("Encode File To Base64 Binary error: {}", e.getMessage(), e);
            return null;
        }
    }

    public static boolean decodeBase64BinaryToFile(String fileBase64, String filePath) {
        byte[] decoded = null;
        try {
            decoded = Base64.decodeBase64(fileBase64);
            // FileOutputStream creates or truncates filePath before writing, so a failed write can
            // leave an empty or partial file; try-with-resources closes the stream on every path.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                fos.write(decoded);
                return true;
            } catch (Exception exx) {
                logger.error("Decode Base64 Binary To File error: {}", exx.getMessage(), exx);
                return false;
            }
        } catch (Exception ex1) {
            logger.error("Decode Base64 Binary To File error: {}", ex1.getMessage(), ex1);
            return false;
        }
    }
}
