/*
 * Defines error results as a numeric code paired with a description, plus a set of shared
 * constants that callers can return or compare against. The codes fall into bands: 1 for success,
 * 100s for general processing, 200s for web session and USB connection problems, 300s for token
 * and certificate access, 400s for signing and input checks, and 500s for certificate
 * installation. Lombok generates the getters, setters and two-argument constructor. Equality and
 * hashing use both fields, so two errors match only when code and description are both equal.
 */
package com.jalrolix.ca.tool.bo;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * The generated constructor takes (int errorCode, String errorDesc) in field declaration order;
 * static constants are not parameters, so new ObjectError(402, "...") sets exactly those two
 * fields.
 */
@Getter
@Setter
@AllArgsConstructor
public class ObjectError {

    /**
     * Builds an ad-hoc error from a description alone, always with code 9999, so it never equals a
     * predefined constant, none of which uses that code.
     */
    public ObjectError(String errorDesc) {
        this.errorCode = 9999;
        this.errorDesc = errorDesc;
    }

    /**
     * Code 1 marks success, so callers can check the result with equals(SUCCESS) rather than
     * comparing descriptions.
     */
    public static final ObjectError SUCCESS = new ObjectError(1, "Thành công");
    public static final ObjectError PROCESS_ERROR = new ObjectError(100, "Có lỗi xảy ra");
    public static final ObjectError REQUEST_NULL = new ObjectError(101, "Yêu cầu rỗng");
    /**
     * Shares code 100 with PROCESS_ERROR, so the code alone cannot tell these two apart; equals
     * still separates them because their descriptions differ.
     */
    public static final ObjectError PROCESS_WS_ERROR = new ObjectError(100, "Lỗi kết nối, không tìm thấy kết quả");
    public static final ObjectError WEB_GET_SESSION_ID_FAILER = new ObjectError(201, "Lấy mã SessionID không thành công");
    public static final ObjectError WEB_CHECK_SESSION_ID_FAILER = new ObjectError(202, "Kiểm tra mã SessionID không thành công");
    public static final ObjectError WEB_SESSION_ID_INVALID = new ObjectError(203, "Mã SessionID không đúng");

    /**
     * Code 204 sits in the 200 band next to the session errors rather than with the token errors
     * that start at 300.
     */
    public static final ObjectError MULTIPLE_USB_CONNECTION_ERROR = new ObjectError(204, "Quý khách vui lòng chỉ kết nối 1 USB Token với máy tính cho đến khi thực hiện thành công!");

    // Ma loi tu USB Token
    public static final ObjectError NON_SELECT_CERT = new ObjectError(300, "Chưa chọn Chứng thư số");
    public static final ObjectError SELECT_CERT_ERROR = new ObjectError(301, "Chọn Chứng thư số không thành công");
    public static final ObjectError GET_CERT_FAILER = new ObjectError(302, "Lấy thông tin Chứng thư số không thành công");
    public static final ObjectError GET_CERT_CHAIN_FAILER = new ObjectError(303, "Lấy thông tin chuỗi Chứng thư số không thành công");
    public static final ObjectError SERIAL_NUMBER_CERT_NULL = new ObjectError(304, "Thiếu thông tin Serial number của Chứng thư số");
    public static final ObjectError NOT_FOUND_CERT = new ObjectError(305, "Không tìm thấy Chứng thư số");
    public static final ObjectError LOGIN_FAIL = new ObjectError(306, "Đăng nhập Token không thành công");
    public static final ObjectError GENERATE_CSR_FAIL = new ObjectError(307, "Sinh CSR không thành công");
    public static final ObjectError INSTALL_CERT_FAIL = new ObjectError(308, "Cài đặt CTS không thành công");
    public static final ObjectError CLOSE_APP_FAIL = new ObjectError(309, "Đóng ứng dụng không thành công");
    public static final ObjectError URL_PAY_NULL = new ObjectError(310, "Thiếu thông tin đường dẫn thanh toán Viettel Pay");
    public static final ObjectError CONNECT_PKCS11_DRIVER_ERROR = new ObjectError(311, "Truy cập USB Token ký số không thành công");

    /**
     * Codes 312 and 313 continue the 311 driver-access error for the read and session-opening
     * steps of the same token connection.
     */
    public static final ObjectError READ_PKCS11_DRIVER_ERROR = new ObjectError(312, "Lấy thông tin từ USB Token không thành công");
    public static final ObjectError USB_SESSION_DRIVER_FAIL = new ObjectError(313, "Tạo phiên làm việc với USB không thành công");

    // Ma loi ky
    public static final ObjectError HASH_ALG_INVALID = new ObjectError(400, "Hash Algorith không hợp lệ");
    public static final ObjectError USER_CANCEL_SIGN = new ObjectError(401, "Người dùng hủy ký số");
    public static final ObjectError PIN_INVALID = new ObjectError(402, "Mã PIN không chính xác");
    public static final ObjectError USB_LOCKED = new ObjectError(403, "Thiết bị đã bị KHÓA do nhập sai mã PIN nhiều lần, liên hệ nhà cung cấp để mở khóa thiết bị");
    public static final ObjectError SIGN_ERROR = new ObjectError(404, "Ký không thành công");
    public static final ObjectError CERT_NOT_KEY_PAIR = new ObjectError(405, "Chứng thư số không hợp lệ - Không có khóa bí mật (Private Key) tương ứng!");

    public static final ObjectError GET_KEY_TOKEN_ERROR = new ObjectError(406, "Truy cập Token không thành công");
    public static final ObjectError TOKEN_HAS_BEEN_REMOVED = new ObjectError(407, "Không tìm thấy thiết bị ký, vui lòng kiểm tra kết nối đến thiết bị!");

    /**
     * Each input type gets a block of ten: hash at 410-412, data at 420-422 and file at 430-431,
     * with the pattern signing failure, invalid input, missing input.
     */
    public static final ObjectError SIGN_HASH_BASE64_ERROR = new ObjectError(410, "Ký mã Hash không thành công");
    public static final ObjectError HASH_BASE64_INVALID = new ObjectError(411, "Hash Base64 không hợp lệ");
    public static final ObjectError HASH_BASE64_NULL = new ObjectError(412, "Thiếu Hash Base64");

    public static final ObjectError SIGN_DATA_BASE64_ERROR = new ObjectError(420, "Ký Data không thành công");
    public static final ObjectError DATA_BASE64_INVALID = new ObjectError(421, "Data Base64 không hợp lệ");
    public static final ObjectError DATA_BASE64_NULL = new ObjectError(422, "Thiếu Data Base64");

    public static final ObjectError FILE_BASE64_INVALID = new ObjectError(430, "File Base64 không hợp lệ");
    public static final ObjectError FILE_BASE64_NULL = new ObjectError(431, "Thiếu File Base64");

    /**
     * Codes 432-435 continue the 400 numbering but cover tool version state, empty tokens and
     * missing parameters, not signing.
     */
    public static final ObjectError TOOL_NEW_VERSION = new ObjectError(432, "Hệ thống có phiên bản mới");
    public static final ObjectError TOOL_IS_UPDATE = new ObjectError(433, "Hệ thống đang nâng cấp");
    public static final ObjectError USB_IS_EMPTY_CERT = new ObjectError(434, "USB Token không có chứng thư số, vui lòng chọn USB Token khác!");
    public static final ObjectError OFFSET_EMPTY_NULL = new ObjectError(435, "Thiếu tham số đầu vào");

    /**
     * Shares code 500 with STATUS_IMPORT_CTS_FAIL_INVALID_CERT; only the description distinguishes
     * them.
     */
    public static final ObjectError STATUS_GET_CERT_FAIL = new ObjectError(500, "Cài đặt chứng thư số không thành công: Lấy chứng thư số thất bại!");
    public static final ObjectError STATUS_IMPORT_CTS_FAIL_INVALID_CERT = new ObjectError(500, "Cài đặt chứng thư số không thành công: Chứng thư số không hợp lệ!");
    public static final ObjectError STATUS_IMPORT_CTS_FAIL_INVALID_KEY_PAIR = new ObjectError(501, "Cài đặt chứng thư số không thành công: Không tìm thấy cặp khóa tương ứng với CTS!");
    public static final ObjectError STATUS_IMPORT_CTS_FAIL = new ObjectError(502, "Cài đặt chứng thư số không thành công!");

    /**
     * The code identifies the error kind for callers, and the description is the message text
     * shown with it.
     */
    private int errorCode;
    private String errorDesc;

    /**
     * A subclass instance never equals an ObjectError because the classes are compared exactly;
     * descriptions are compared null-safely through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObjectError that = (ObjectError) o;
        return errorCode == that.errorCode &&
                Objects.equals(errorDesc, that.errorDesc);
    }

    /**
     * Hashes the same two fields that equals compares, so equal errors give equal hash codes in
     * maps and sets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(errorCode, errorDesc);
    }
}
