/*
 * Builds a request object for each operation of the BCCS CA service and sends it through one
 * shared, lazily made service port. Each public method fills an InputDigitalPlan, either through
 * the input helper for the five identity fields or by setters alone, then hands it to
 * requestToBccsWs with a method reference naming the remote operation. requestToBccsWs gets the
 * port from getPort, applies the reference to port and plan, and turns a missing port or any
 * exception into a logged null. The static port is the only shared state, and
 * ExtendToolApplication.URL_WS_1 is read only when the first port is made.
 */
package com.jalrolix.ca.tool.ws;

import com.jalrolix.ca.tool.ExtendToolApplication;
import com.jalrolix.ca.tool.usb.TokenManager;
import com.jalrolix.ca.tool.usb.UsbToken;
import com.jalrolix.ca.ws.CmCaServiceForExtendTool;
import com.jalrolix.ca.ws.CustomerCa;
import com.jalrolix.ca.ws.InputDigitalPlan;
import com.jalrolix.ca.ws.InputToolLauncher;
import com.jalrolix.ca.ws.Record;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import java.util.List;
import java.util.function.BiFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for the BCCS CA web service of the renewal and change-of-details jobs. Each call fills an
 * InputDigitalPlan from its arguments and never throws: a failure is logged with logInfo and gives
 * null. The port is created once and kept for later calls.
 */
public class BccsWS {

    private static final Logger LOGGER = LoggerFactory.getLogger(BccsWS.class);
    /**
     * Sent as the current version in every InputToolLauncher built by getCurrentInputToolLauncher.
     */
    private static final String VERSION_TOOL = "2025.1_STANDALONE";

    /**
     * Written only inside the synchronized getPort; once set, later calls reuse it even if
     * URL_WS_1 changes.
     */
    private static CmCaServiceForExtendTool port;

    private BccsWS() {
    }

    /**
     * synchronized so two first calls racing cannot each build a port. If the factory gives null,
     * null is stored and the next call tries again.
     */
    private static synchronized CmCaServiceForExtendTool getPort() {
        if (port == null) {
            port = GetPortBccsCAWs.getInstance().getPort(ExtendToolApplication.URL_WS_1);
        }
        return port;
    }

    /**
     * The call argument picks the remote operation: call.apply(port, input) runs, for example,
     * servicePort.getCert(input). Returns the service's answer as it comes, so a null from the
     * service and a failure look the same to callers.
     */
    private static ResultCaDigitalResponse requestToBccsWs(InputDigitalPlan input, String logInfo,
            BiFunction<CmCaServiceForExtendTool, InputDigitalPlan, ResultCaDigitalResponse> call) {
        try {
            CmCaServiceForExtendTool servicePort = getPort();
            // A null port means no connection could be made; it is logged without a stack trace
            // and null is returned.
            if (servicePort != null) {
                return call.apply(servicePort, input);
            }
            LOGGER.error("requestToBccsWs: Khong ket noi den webservice of BCCS CA: {}", logInfo);
        } catch (Exception ex) {
            // SLF4J fills the single placeholder with logInfo and, since ex is the extra last
            // argument and a Throwable, also logs its stack trace.
            LOGGER.error("requestToBccsWs: Khong ket noi den webservice of BCCS CA: {}", logInfo, ex);
        }
        return null;
    }

    /**
     * Sets only the five identity fields; every other field of the plan stays at its default until
     * the caller sets it.
     */
    private static InputDigitalPlan input(String serialCts, String idNo, String tin, String clientType, String clientCert) {
        InputDigitalPlan input = new InputDigitalPlan();
        input.setSerialCts(serialCts);
        input.setIdNo(idNo);
        input.setTin(tin);
        input.setClientType(clientType);
        input.setClientCert(clientCert);
        return input;
    }

    /**
     * This tool's version, the system it runs on and the selected token's serial and version.
     */
    public static InputToolLauncher getCurrentInputToolLauncher() {
        InputToolLauncher launcher = new InputToolLauncher();
        launcher.setCurrentVersion(VERSION_TOOL);
        launcher.setOsName(System.getProperty("os.name"));
        launcher.setOsArchitecture(System.getProperty("os.arch"));
        launcher.setOsVersion(System.getProperty("os.version"));
        // The token lookup is guarded on its own, so a token failure leaves the serial and version
        // unset but the launcher with tool and system details is still returned.
        try {
            UsbToken token = TokenManager.getInstance().getSelectedToken();
            if (token != null) {
                // trim drops blanks around the token's serial. A null anywhere in this chain
                // throws, is caught below, and then the version is not set either.
                launcher.setSerialNumberUSB(token.getToken_().getTokenInfo().getSerialNumber().trim());
                launcher.setVersionUSB(token.getVersionUSB());
            }
        } catch (Exception ex) {
            LOGGER.error("getCurrentInputToolLauncher: {}", ex.getMessage(), ex);
        }
        return launcher;
    }

    public static ResultCaDigitalResponse getVersionInformation(InputToolLauncher inputToolLauncher) {
        InputDigitalPlan input = new InputDigitalPlan();
        input.setInputToolLauncher(inputToolLauncher);
        // An empty logInfo, so a failure here is logged with an empty tag.
        return requestToBccsWs(input, "", CmCaServiceForExtendTool::getVersionInformation);
    }

    /**
     * The parameters come in the order tin, idNo, serialCts, which differs from the order of
     * checkExistRequest and the helper; callers must follow this method's own order.
     */
    public static ResultCaDigitalResponse searchCertInfo(String logInfo, String tin, String idNo, String serialCts,
            String clientType, String clientCert) {
        return requestToBccsWs(input(serialCts, idNo, tin, clientType, clientCert), logInfo,
                CmCaServiceForExtendTool::searchCertInfo);
    }

    /**
     * Uses none of the identity fields except the certificate serial; user and manager user are
     * set directly.
     */
    public static ResultCaDigitalResponse checkUserDtv(String logInfo, String inputUser, String inputUserMg, String serialCts) {
        InputDigitalPlan input = new InputDigitalPlan();
        input.setInputUser(inputUser);
        input.setInputUserMg(inputUserMg);
        input.setSerialCts(serialCts);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::checkUserDtv);
    }

    /**
     * custType and equipmentType are boxed Longs, so a caller may pass null to leave them unset.
     */
    public static ResultCaDigitalResponse getLstPackageDigital(String logInfo, String actionCode, Long custType,
            Long equipmentType, String serviceCode, String serialCts) {
        InputDigitalPlan input = new InputDigitalPlan();
        input.setActionCode(actionCode);
        input.setCustType(custType);
        input.setEquipmentType(equipmentType);
        input.setServiceCode(serviceCode);
        input.setSerialCts(serialCts);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getLstPackageDigital);
    }

    public static ResultCaDigitalResponse checkExistRequest(String logInfo, String serialCts, String idNo, String tin,
            String clientType, String clientCert) {
        return requestToBccsWs(input(serialCts, idNo, tin, clientType, clientCert), logInfo,
                CmCaServiceForExtendTool::checkExistRequest);
    }

    /**
     * statusProcessOrder travels as statusPluginExtendTool, the request's only status field.
     */
    public static ResultCaDigitalResponse getContractForm(String logInfo, String serialCts, String idNo, String tin,
            String profileMonth, Long reasonId, String staffCode, String emailEinvoice, String taxEinvoice,
            String nameEinvoice, String addressEinvoice, String telePhone, String buyerEinvoice, String clientType,
            String clientCert, Long statusProcessOrder) {
        // Starts from the five identity fields and adds the e-invoice and contract details; any
        // null argument is sent as an unset field.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setProfileMonth(profileMonth);
        input.setReasonId(reasonId);
        input.setStaffCode(staffCode);
        input.setEmailEinvoice(emailEinvoice);
        input.setTaxEinvoice(taxEinvoice);
        input.setNameEinvoice(nameEinvoice);
        input.setAddressEinvoice(addressEinvoice);
        input.setTelePhone(telePhone);
        input.setBuyerEinvoice(buyerEinvoice);
        input.setStatusPluginExtendTool(statusProcessOrder);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getContractForm);
    }

    public static ResultCaDigitalResponse sendSignedContractForm(String logInfo, String serialCts, String idNo,
            String tin, String contractFormSigned, String staffCode, String clientType, String clientCert,
            String processOrderId, String otpCode) {
        // processOrderId and otpCode go with the signed contract form in the same request.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setContractFormSigned(contractFormSigned);
        input.setStaffCode(staffCode);
        input.setProcessOrderId(processOrderId);
        input.setOtpCode(otpCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::sendSignedContractForm);
    }

    public static ResultCaDigitalResponse checkCertStatus(String logInfo, String serialCts, String idNo, String tin,
            String staffCode, String clientType, String clientCert) {
        // Same identity fields as checkExistRequest plus the staff code.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setStaffCode(staffCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::checkCertStatus);
    }

    public static ResultCaDigitalResponse getCert(String logInfo, String serialCts, String idNo, String tin,
            String recordFormSigned, String staffCode, String emailEinvoice, String clientType, String clientCert) {
        // recordFormSigned and emailEinvoice go with the identity fields in the same request.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setRecordFormSigned(recordFormSigned);
        input.setStaffCode(staffCode);
        input.setEmailEinvoice(emailEinvoice);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getCert);
    }

    public static ResultCaDigitalResponse checkTransactionVtpay(String logInfo, String serialCts, String idNo,
            String tin, String clientType, String clientCert) {
        // Uses only the five identity fields, like checkExistRequest.
        return requestToBccsWs(input(serialCts, idNo, tin, clientType, clientCert), logInfo,
                CmCaServiceForExtendTool::checkTransactionVtpay);
    }

    public static ResultCaDigitalResponse sendCsr(String logInfo, String serialCts, String idNo, String tin,
            String csr, String staffCode, String clientType, String clientCert) {
        // The CSR text is passed on as given; nothing here checks or encodes it.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setCsr(csr);
        input.setStaffCode(staffCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::sendCsr);
    }

    public static ResultCaDigitalResponse getListProvinceExtendTool(String logInfo) {
        // Needs no input, so an empty plan is sent.
        return requestToBccsWs(new InputDigitalPlan(), logInfo, CmCaServiceForExtendTool::getListProvinceExtendTool);
    }

    public static ResultCaDigitalResponse getListDistrictExtendTool(String logInfo, String areaCode) {
        // areaCode picks the area whose districts are asked for.
        InputDigitalPlan input = new InputDigitalPlan();
        input.setAreaCode(areaCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getListDistrictExtendTool);
    }

    public static ResultCaDigitalResponse getListPrecinctExtendTool(String logInfo, String province, String district) {
        InputDigitalPlan input = new InputDigitalPlan();
        // Both province and district are sent; either may be null if the caller passes null.
        input.setProvince(province);
        input.setDistrict(district);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getListPrecinctExtendTool);
    }

    public static ResultCaDigitalResponse savePreOrderExtendTool(String logInfo, String serialCts, String idNo,
            String tin, String staffCode, String clientType, String clientCert, String areaCode, String district,
            String province, String precinct) {
        // Location arguments arrive as areaCode, district, province, precinct, each copied to the
        // field of the same name.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setStaffCode(staffCode);
        input.setAreaCode(areaCode);
        input.setDistrict(district);
        input.setProvince(province);
        input.setPrecinct(precinct);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::savePreOrderExtendTool);
    }

    public static ResultCaDigitalResponse cancelOrderExtendTool(String logInfo, String serialCts, String idNo,
            String tin, String staffCode, String clientType, String clientCert) {
        // Same fields as checkCertStatus; only the remote operation differs.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setStaffCode(staffCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::cancelOrderExtendTool);
    }

    public static ResultCaDigitalResponse updateOrderExtendTool(String logInfo, String serialCts, String idNo,
            String tin, String staffCode, String clientType, String clientCert, String areaCode) {
        // Like cancelOrderExtendTool plus the area code.
        InputDigitalPlan input = input(serialCts, idNo, tin, clientType, clientCert);
        input.setStaffCode(staffCode);
        input.setAreaCode(areaCode);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::updateOrderExtendTool);
    }

    public static ResultCaDigitalResponse getListProfileUploadForExtendTool(String logInfo, Long custType, Long requestType) {
        // custType and requestType together select which upload list the service answers with.
        InputDigitalPlan input = new InputDigitalPlan();
        input.setCustType(custType);
        input.setRequestType(requestType);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::getListProfileUploadForExtendTool);
    }

    public static ResultCaDigitalResponse generatePYCChangeCustInfo(String logInfo, String serialCts, String clientCert,
            CustomerCa customerCa, List<Record> listRecord) {
        // Builds the plan by setters only: no idNo, tin or clientType is sent for a change of
        // customer details.
        InputDigitalPlan input = new InputDigitalPlan();
        input.setSerialCts(serialCts);
        input.setClientCert(clientCert);
        input.setCustomerCa(customerCa);
        // Records are added to the list the getter returns; a null listRecord leaves that list as
        // it was.
        if (listRecord != null) {
            input.getListRecord().addAll(listRecord);
        }
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::generatePYCChangeCustInfo);
    }

    /**
     * The signature travels as dataSigned.
     */
    public static ResultCaDigitalResponse signPycChangeCustInfo(String logInfo, String serialCts, String signatureBase64,
            String clientCert, String transId) {
        // transId ties this signature to the request made earlier by generatePYCChangeCustInfo's
        // transaction.
        InputDigitalPlan input = new InputDigitalPlan();
        input.setSerialCts(serialCts);
        input.setDataSigned(signatureBase64);
        input.setClientCert(clientCert);
        input.setTransId(transId);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::signPycChangeCustInfo);
    }

    /**
     * Only the certificate serial is sent.
     */
    public static ResultCaDigitalResponse checkExistRequestChangeCustomer(String logInfo, String serialCts) {
        InputDigitalPlan input = new InputDigitalPlan();
        input.setSerialCts(serialCts);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::checkExistRequestChangeCustomer);
    }

    public static ResultCaDigitalResponse generateCSRForChangeCust(String logInfo, String serialCts, String idNo,
            String tin, String csr, String staffCode, String clientCert, String transId) {
        // clientType is passed as null, so the change-of-details path sends no client type.
        InputDigitalPlan input = input(serialCts, idNo, tin, null, clientCert);
        input.setCsr(csr);
        input.setStaffCode(staffCode);
        input.setTransId(transId);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::generateCSRForChangeCust);
    }

    public static ResultCaDigitalResponse checkCertStatusForChangeCust(String logInfo, String serialCts, String idNo,
            String tin, String staffCode, String clientCert, String transId) {
        // As in generateCSRForChangeCust, clientType is null and transId carries the
        // change-of-details transaction.
        InputDigitalPlan input = input(serialCts, idNo, tin, null, clientCert);
        input.setStaffCode(staffCode);
        input.setTransId(transId);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::checkCertStatusForChangeCust);
    }

    /**
     * The signature travels as dataSigned.
     */
    public static ResultCaDigitalResponse signBBBGChangeCustInfo(String logInfo, String serialCts, String signatureBase64,
            String clientCert, String transId) {
        // Fills the same four fields as signPycChangeCustInfo; only the remote operation differs.
        InputDigitalPlan input = new InputDigitalPlan();
        input.setSerialCts(serialCts);
        input.setDataSigned(signatureBase64);
        input.setClientCert(clientCert);
        input.setTransId(transId);
        return requestToBccsWs(input, logInfo, CmCaServiceForExtendTool::signBBBGChangeCustInfo);
    }
}
