/*
 * Stand-in for the CA's back-office service CmCaServiceForExtendTool (a host that is not
 * rebuilt): renewal, change of customer details, lookups. Only the operations the agent calls do
 * work; every answer is computed from the request and the state in CaStore.
 */
package stub.ca;

import com.jalrolix.ca.ws.Area;
import com.jalrolix.ca.ws.CaProfile;
import com.jalrolix.ca.ws.CmCaServiceForExtendTool;
import com.jalrolix.ca.ws.InputDigitalPlan;
import com.jalrolix.ca.ws.PackageDetail;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;
import com.jalrolix.ca.ws.Staff;
import com.jalrolix.ca.ws.VersionToolInfo;

import java.util.List;
import java.util.function.Supplier;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;

import stub.ca.CaStore.Cert;
import stub.ca.CaStore.Change;
import stub.ca.CaStore.Fail;
import stub.ca.CaStore.Order;

/**
 * Serves the CmCaServiceForExtendTool web service from a shared CaStore, with every operation run
 * through answer(), which locks the store, marks success as "00" (description "Success" if none
 * was set) and turns a thrown Fail into its code and message. Renewal orders are keyed by
 * certificate serial and move from status 1 to 4 through getContractForm, sendSignedContractForm,
 * sendCsr and getCert. Change-of-details requests are keyed by transId and move through
 * generatePYCChangeCustInfo, signPycChangeCustInfo, generateCSRForChangeCust and
 * signBBBGChangeCustInfo. The last step of either flow marks the old certificate as replaced by
 * the newly issued one.
 */
@WebService(serviceName = "CmCaServiceForExtendTool", portName = "CmCaServiceForExtendToolPort",
        targetNamespace = "http://ws.ca.jalrolix.com/", endpointInterface = "com.jalrolix.ca.ws.CmCaServiceForExtendTool")
public class ExtendToolService implements CmCaServiceForExtendTool {

    private final CaStore store;

    ExtendToolService(CaStore store) {
        this.store = store;
    }

    /** Runs op on the state; a Fail becomes its errorCode and description, success is "00". */
    private ResultCaDigitalResponse answer(Supplier<ResultCaDigitalResponse> op) {
        synchronized (store) {
            try {
                ResultCaDigitalResponse r = op.get();
                r.setErrorCode("00");
                if (r.getDescription() == null) {
                    r.setDescription("Success");
                }
                return r;
            } catch (Fail f) {
                ResultCaDigitalResponse r = new ResultCaDigitalResponse();
                r.setErrorCode(f.code);
                r.setDescription(f.getMessage());
                return r;
            }
        }
    }

    private static ResultCaDigitalResponse result(String description) {
        ResultCaDigitalResponse r = new ResultCaDigitalResponse();
        r.setDescription(description);
        return r;
    }

    private static String required(String value, String name) {
        if (value == null || value.isBlank()) {
            throw new Fail("01", "missing " + name);
        }
        return value;
    }

    private static String firstGiven(String... values) {
        for (String v : values) {
            if (v != null && !v.isBlank()) {
                return v;
            }
        }
        return null;
    }

    /** A form's value: "-" when not given. */
    private static String v(String value) {
        return value == null || value.isBlank() ? "-" : value;
    }

    private String staffName(String code) {
        return code == null ? null : store.settings.getProperty("staff." + code);
    }

    // ---- certificates, staff, version, packages

    @Override
    public ResultCaDigitalResponse searchCertInfo(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = store.record(in.getClientCert(), in.getSerialCts());
            ResultCaDigitalResponse r = result("Certificate " + c.serial);
            r.setCustomerCa(c.customer);
            r.setName(c.customer.getName());
            r.setStatusCts(c.statusCts());
            r.setProductCode(c.productCode);
            Order o = store.orders.get(c.serial);
            if (o != null) {
                r.setProcessOrderId(o.id);
            }
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse checkUserDtv(InputDigitalPlan in) {
        return answer(() -> {
            String user = required(in.getInputUser(), "inputUser");
            if (staffName(user) == null) {
                throw new Fail("01", "staff account " + user + " is not known");
            }
            if (in.getInputUserMg() != null && !in.getInputUserMg().isBlank() && staffName(in.getInputUserMg()) == null) {
                throw new Fail("01", "manager account " + in.getInputUserMg() + " is not known");
            }
            Staff staff = new Staff();
            staff.setStaffCode(user);
            staff.setName(staffName(user));
            ResultCaDigitalResponse r = result("Staff account " + user + ": " + staff.getName());
            r.setStaff(staff);
            r.setStaffCode(user);
            r.setIsExistStaffInProduct(1L);
            r.setIsExistUserMg(staffName(in.getInputUserMg()) != null ? 1L : 0L);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse getVersionInformation(InputDigitalPlan in) {
        return answer(() -> {
            if (in.getInputToolLauncher() == null) {
                throw new Fail("01", "missing inputToolLauncher");
            }
            String current = in.getInputToolLauncher().getCurrentVersion();
            String latest = store.settings.getProperty("tool.latestVersion");
            VersionToolInfo v = new VersionToolInfo();
            v.setLatestVersion(latest);
            v.setUpdateAvailable(!latest.equals(current));
            v.setMandatoryUpdate(v.isUpdateAvailable() && Boolean.parseBoolean(store.settings.getProperty("tool.mandatoryUpdate")));
            v.setDownloadUrl(store.settings.getProperty("tool.downloadUrl"));
            v.setReleaseNotes(store.settings.getProperty("tool.releaseNotes"));
            try {
                v.setReleaseDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(store.settings.getProperty("tool.releaseDate") + "T00:00:00"));
            } catch (javax.xml.datatype.DatatypeConfigurationException e) {
                throw new Fail("99", e.toString());
            }
            ResultCaDigitalResponse r = result(v.isUpdateAvailable() ? "Version " + latest + " is available" : "The agent is up to date");
            r.setVersionToolInfo(v);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse getLstPackageDigital(InputDigitalPlan in) {
        return answer(() -> {
            String custType = String.valueOf(in.getCustType());
            ResultCaDigitalResponse r = result(null);
            for (String[] row : store.packages) {
                if (row[0].equals(custType) && row[1].equals(in.getActionCode())) {
                    PackageDetail p = new PackageDetail();
                    p.setPackageId(row[2]);
                    p.setPackageCode(row[3]);
                    p.setMonth(row[4]);
                    p.setServicePrice(row[5]);
                    p.setVat(row[6]);
                    p.setTotalPrice(row[7]);
                    p.setDescription(row[8]);
                    r.getLstPackage().add(p);
                }
            }
            if (r.getLstPackage().isEmpty()) {
                throw new Fail("01", "no packages for custType " + in.getCustType() + ", actionCode " + in.getActionCode());
            }
            return r;
        });
    }

    // ---- renewal

    @Override
    public ResultCaDigitalResponse checkExistRequest(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = store.record(in.getClientCert(), in.getSerialCts());
            Order o = store.orders.get(c.serial);
            if (o == null || o.status >= 4) {
                ResultCaDigitalResponse r = result("No open renewal request for " + c.serial);
                r.setStatus(0L);
                return r;
            }
            ResultCaDigitalResponse r = result("Renewal request " + o.id + " is open (status " + o.status + ")");
            r.setStatus((long) o.status);
            r.setProcessOrderId(o.id);
            return r;
        });
    }

    private Order order(InputDigitalPlan in) {
        Cert c = store.record(in.getClientCert(), in.getSerialCts());
        Order o = store.orders.get(c.serial);
        if (o == null) {
            throw new Fail("01", "no renewal order for " + c.serial + ": call getContractForm first");
        }
        return o;
    }

    @Override
    public ResultCaDigitalResponse getContractForm(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = store.record(in.getClientCert(), in.getSerialCts());
            Order old = store.orders.get(c.serial);
            if (c.replacedBy != null || old != null && old.status >= 3) {
                throw new Fail("02", "certificate " + c.serial + " has already been renewed");
            }
            String month = required(in.getProfileMonth(), "profileMonth");
            String[] pkg = null;
            for (String[] row : store.packages) {
                if (pkg == null && row[4].equals(month) && (CaStore.custType(c) == null || row[0].equals(CaStore.custType(c)))) {
                    pkg = row;
                }
            }
            if (pkg == null) {
                throw new Fail("01", "no package of " + month + " months for this certificate");
            }
            Order o = new Order();
            o.id = store.nextId("PO");
            o.serial = c.serial;
            o.packageCode = pkg[3];
            o.months = Integer.parseInt(pkg[4]);
            o.status = 1;
            store.orders.put(c.serial, o);
            byte[] form = CaStore.form("CERTIFICATE RENEWAL REQUEST FORM",
                    "Order: " + o.id,
                    "Certificate serial: " + c.serial,
                    "Subject: " + c.cert.getSubjectX500Principal().getName(),
                    "Customer: " + v(c.customer.getName()),
                    "Tax code: " + v(c.customer.getTaxCode()) + "   Identity number: " + v(c.customer.getIdNo()),
                    "Package: " + pkg[3] + " (" + pkg[8] + "), " + pkg[4] + " months, total " + pkg[7],
                    "E-invoice: " + v(in.getNameEinvoice()) + ", tax code " + v(in.getTaxEinvoice()) + ", address "
                            + v(in.getAddressEinvoice()) + ", email " + v(in.getEmailEinvoice()) + ", buyer " + v(in.getBuyerEinvoice()),
                    "Telephone: " + v(in.getTelePhone()),
                    "Staff: " + v(in.getStaffCode()));
            ResultCaDigitalResponse r = result("Renewal order " + o.id + " opened");
            r.setProcessOrderId(o.id);
            r.setUrlPYC(CaStore.base64(form));
            r.setMonth(pkg[4]);
            r.setPrice(pkg[7]);
            r.setStatus((long) o.status);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse sendSignedContractForm(InputDigitalPlan in) {
        return answer(() -> {
            Order o = order(in);
            if (o.status >= 3) {
                throw new Fail("02", "order " + o.id + " already has its certificate");
            }
            o.contractSigned = required(in.getContractFormSigned(), "contractFormSigned");
            o.status = 2;
            ResultCaDigitalResponse r = result("Signed contract of order " + o.id + " received");
            r.setProcessOrderId(o.id);
            r.setUrlVtpay(store.baseUrl + CaServer.PAY_PATH + "?orderId=" + o.id);
            r.setStatus((long) o.status);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse checkTransactionVtpay(InputDigitalPlan in) {
        return answer(() -> {
            Order o = order(in);
            ResultCaDigitalResponse r = result("Order " + o.id + (o.paid ? " is paid" : " is not paid"));
            r.setPaymentStatus(o.paid ? 1L : 0L);
            r.setProcessOrderId(o.id);
            if (o.status >= 2) {
                r.setUrlVtpay(store.baseUrl + CaServer.PAY_PATH + "?orderId=" + o.id);
            }
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse checkCertStatus(InputDigitalPlan in) {
        return answer(() -> {
            Order o = order(in);
            String[] states = {"", "request form issued, waiting for the signed contract", "contract signed, waiting for the CSR",
                    "certificate issued, waiting for getCert", "certificate handed over"};
            ResultCaDigitalResponse r = result("Order " + o.id + ": " + states[o.status]);
            r.setStatus((long) o.status);
            r.setPaymentStatus(o.paid ? 1L : 0L);
            r.setProcessOrderId(o.id);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse sendCsr(InputDigitalPlan in) {
        return answer(() -> {
            Order o = order(in);
            if (o.status < 2) {
                throw new Fail("02", "order " + o.id + " has no signed contract yet");
            }
            if (o.status >= 3) {
                throw new Fail("02", "order " + o.id + " already has its certificate");
            }
            Cert c = store.certs.get(o.serial);
            o.newCert = store.issue(in.getCsr(), CaStore.subjectOf(c.cert), CaStore.monthsFromNow(o.months), o.packageCode, c.customer);
            o.status = 3;
            o.handOver = CaStore.form("CERTIFICATE HAND-OVER RECORD",
                    "Order: " + o.id,
                    "Renewed certificate: " + o.serial,
                    "New certificate: " + CaStore.serialOf(o.newCert),
                    "Subject: " + o.newCert.getSubjectX500Principal().getName(),
                    "Valid from " + o.newCert.getNotBefore() + " to " + o.newCert.getNotAfter());
            ResultCaDigitalResponse r = result("Certificate " + CaStore.serialOf(o.newCert) + " issued for order " + o.id);
            r.setProcessOrderId(o.id);
            r.setStatus((long) o.status);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse getCert(InputDigitalPlan in) {
        return answer(() -> {
            Order o = order(in);
            if (o.status < 3) {
                throw new Fail("02", "no certificate has been issued for order " + o.id + " yet");
            }
            if (in.getRecordFormSigned() != null) {
                o.recordSigned = in.getRecordFormSigned();
            }
            o.status = 4;
            store.certs.get(o.serial).replacedBy = o.newCert;
            ResultCaDigitalResponse r = result("Certificate " + CaStore.serialOf(o.newCert) + " of order " + o.id);
            r.setCert(CaStore.base64(encoded(o.newCert)));
            r.setUrlBBBG(CaStore.base64(o.handOver));
            r.setProcessOrderId(o.id);
            r.setStatus((long) o.status);
            return r;
        });
    }

    static byte[] encoded(java.security.cert.X509Certificate cert) {
        try {
            return cert.getEncoded();
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new Fail("99", e.toString());
        }
    }

    // ---- areas and delivery pre-orders

    private static ResultCaDigitalResponse areas(List<Area> list) {
        ResultCaDigitalResponse r = result(null);
        r.getLstArea().addAll(list);
        return r;
    }

    @Override
    public ResultCaDigitalResponse getListProvinceExtendTool(InputDigitalPlan in) {
        return answer(() -> areas(store.areasUnder("")));
    }

    @Override
    public ResultCaDigitalResponse getListDistrictExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            String province = required(in.getAreaCode(), "areaCode");
            if (!"".equals(store.parentOf(province))) {
                throw new Fail("01", "unknown province " + province);
            }
            return areas(store.areasUnder(province));
        });
    }

    @Override
    public ResultCaDigitalResponse getListPrecinctExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            String district = required(in.getDistrict(), "district");
            if (!required(in.getProvince(), "province").equals(store.parentOf(district))) {
                throw new Fail("01", "district " + district + " is not in province " + in.getProvince());
            }
            return areas(store.areasUnder(district));
        });
    }

    /** The pre-order's area (areaCode) with its province, district and precinct. */
    private ResultCaDigitalResponse preOrder(String description, String serial) {
        List<Area> chain = store.chain(store.preOrders.get(serial));
        ResultCaDigitalResponse r = areas(chain);
        r.setDescription(description);
        r.setAreaCode(chain.get(chain.size() - 1).getAreaCode());
        r.setProvince(chain.get(0).getAreaCode());
        r.setDistrict(chain.size() > 1 ? chain.get(1).getAreaCode() : null);
        r.setPrecinct(chain.size() > 2 ? chain.get(2).getAreaCode() : null);
        return r;
    }

    private Cert preOrdered(InputDigitalPlan in) {
        Cert c = store.record(in.getClientCert(), in.getSerialCts());
        if (!store.preOrders.containsKey(c.serial)) {
            throw new Fail("01", "no delivery pre-order for " + c.serial);
        }
        return c;
    }

    @Override
    public ResultCaDigitalResponse savePreOrderExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = store.record(in.getClientCert(), in.getSerialCts());
            if (store.preOrders.containsKey(c.serial)) {
                throw new Fail("02", "a delivery pre-order for " + c.serial + " exists already: update or cancel it");
            }
            String area = required(firstGiven(in.getPrecinct(), in.getAreaCode()), "precinct or areaCode");
            List<Area> chain = store.chain(area);
            if (in.getProvince() != null && !in.getProvince().equals(chain.get(0).getAreaCode())
                    || in.getDistrict() != null && chain.size() > 1 && !in.getDistrict().equals(chain.get(1).getAreaCode())) {
                throw new Fail("04", "area " + area + " is not in the province and district given");
            }
            store.preOrders.put(c.serial, area);
            return preOrder("Delivery pre-order saved for " + c.serial, c.serial);
        });
    }

    @Override
    public ResultCaDigitalResponse updateOrderExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = preOrdered(in);
            String area = required(in.getAreaCode(), "areaCode");
            store.chain(area);
            store.preOrders.put(c.serial, area);
            return preOrder("Delivery pre-order of " + c.serial + " changed", c.serial);
        });
    }

    @Override
    public ResultCaDigitalResponse cancelOrderExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = preOrdered(in);
            ResultCaDigitalResponse r = preOrder("Delivery pre-order of " + c.serial + " cancelled", c.serial);
            store.preOrders.remove(c.serial);
            return r;
        });
    }

    // ---- change of customer details

    @Override
    public ResultCaDigitalResponse getListProfileUploadForExtendTool(InputDigitalPlan in) {
        return answer(() -> {
            ResultCaDigitalResponse r = result(null);
            for (String[] row : store.profiles) {
                if (row[0].equals(String.valueOf(in.getCustType())) && row[1].equals(String.valueOf(in.getRequestType()))) {
                    CaProfile p = new CaProfile();
                    p.setCode(row[2]);
                    p.setName(row[3]);
                    r.getListCaProfile().add(p);
                }
            }
            if (r.getListCaProfile().isEmpty()) {
                throw new Fail("01", "no profiles for custType " + in.getCustType() + ", requestType " + in.getRequestType());
            }
            return r;
        });
    }

    private Change openChange(String serial) {
        for (Change ch : store.changes.values()) {
            if (ch.serial.equals(serial) && ch.status < 4) {
                return ch;
            }
        }
        return null;
    }

    @Override
    public ResultCaDigitalResponse checkExistRequestChangeCustomer(InputDigitalPlan in) {
        return answer(() -> {
            Change ch = openChange(CaStore.serialKey(in.getSerialCts()));
            ResultCaDigitalResponse r = result(ch == null ? "No open change request for " + in.getSerialCts()
                    : "Change request " + ch.transId + " is open (status " + ch.status + ")");
            r.setStatus(ch == null ? 0L : (long) ch.status);
            r.setTransId(ch == null ? null : ch.transId);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse generatePYCChangeCustInfo(InputDigitalPlan in) {
        return answer(() -> {
            Cert c = store.record(in.getClientCert(), in.getSerialCts());
            if (c.replacedBy != null) {
                throw new Fail("02", "certificate " + c.serial + " has been replaced");
            }
            if (in.getCustomerCa() == null && in.getListRecord().isEmpty()) {
                throw new Fail("01", "no changes given (customerCa, listRecord)");
            }
            Change old = openChange(c.serial);
            if (old != null && old.status >= 3) {
                throw new Fail("02", "change request " + old.transId + " already has its certificate");
            }
            if (old != null) {
                store.changes.remove(old.transId);
            }
            Change ch = new Change();
            ch.transId = store.nextId("TR");
            ch.serial = c.serial;
            ch.customer = CaStore.merge(c.customer, in.getCustomerCa());
            ch.status = 1;
            ch.form = CaStore.form("REQUEST FOR CHANGE OF CUSTOMER DETAILS",
                    "Transaction: " + ch.transId,
                    "Certificate serial: " + c.serial,
                    "Subject: " + c.cert.getSubjectX500Principal().getName(),
                    "New details: name " + v(ch.customer.getName()) + ", tax code " + v(ch.customer.getTaxCode())
                            + ", identity number " + v(ch.customer.getIdNo()) + ", email " + v(ch.customer.getEmail())
                            + ", telephone " + v(ch.customer.getTelNumber()) + ", address " + v(ch.customer.getAddress()),
                    "Changes:" + CaStore.describe(in.getListRecord()));
            store.changes.put(ch.transId, ch);
            ResultCaDigitalResponse r = result("Change request " + ch.transId + " opened");
            r.setTransId(ch.transId);
            r.setUrlPYC(CaStore.base64(ch.form));
            r.setStatus((long) ch.status);
            return r;
        });
    }

    /** The change named by transId, which must be of the certificate of the request. */
    private Change change(InputDigitalPlan in) {
        Change ch = store.changes.get(required(in.getTransId(), "transId"));
        if (ch == null) {
            throw new Fail("01", "unknown transId " + in.getTransId());
        }
        Cert c = store.record(in.getClientCert(), in.getSerialCts());
        if (!c.serial.equals(ch.serial)) {
            throw new Fail("04", "transId " + ch.transId + " is not a request of certificate " + c.serial);
        }
        return ch;
    }

    @Override
    public ResultCaDigitalResponse signPycChangeCustInfo(InputDigitalPlan in) {
        return answer(() -> {
            Change ch = change(in);
            if (ch.status != 1) {
                throw new Fail("02", "the request form of " + ch.transId + " is signed already");
            }
            String signature = required(firstGiven(in.getDataSigned(), in.getContractFormSigned()), "dataSigned");
            CaStore.verifyHashSignature(signature, store.certs.get(ch.serial).cert, ch.form);
            ch.status = 2;
            ResultCaDigitalResponse r = result("Signed request form of " + ch.transId + " accepted");
            r.setTransId(ch.transId);
            r.setStatus((long) ch.status);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse generateCSRForChangeCust(InputDigitalPlan in) {
        return answer(() -> {
            Change ch = change(in);
            if (ch.status != 2) {
                throw new Fail("02", ch.status < 2 ? "the request form of " + ch.transId + " is not signed yet"
                        : "change request " + ch.transId + " already has its certificate");
            }
            Cert c = store.certs.get(ch.serial);
            ch.newCert = store.issue(in.getCsr(), CaStore.withName(CaStore.subjectOf(c.cert), ch.customer.getName()),
                    c.cert.getNotAfter(), c.productCode, ch.customer);
            ch.status = 3;
            ch.handOver = CaStore.form("CERTIFICATE HAND-OVER RECORD (CHANGE OF CUSTOMER DETAILS)",
                    "Transaction: " + ch.transId,
                    "Replaced certificate: " + ch.serial,
                    "New certificate: " + CaStore.serialOf(ch.newCert),
                    "Subject: " + ch.newCert.getSubjectX500Principal().getName(),
                    "Valid from " + ch.newCert.getNotBefore() + " to " + ch.newCert.getNotAfter());
            ResultCaDigitalResponse r = result("Certificate " + CaStore.serialOf(ch.newCert) + " issued for " + ch.transId);
            r.setTransId(ch.transId);
            r.setStatus((long) ch.status);
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse checkCertStatusForChangeCust(InputDigitalPlan in) {
        return answer(() -> {
            Change ch = change(in);
            String[] states = {"", "request form issued, waiting for its signature", "request form signed, waiting for the CSR",
                    "certificate issued, waiting for the signed hand-over record", "certificate handed over"};
            ResultCaDigitalResponse r = result("Change request " + ch.transId + ": " + states[ch.status]);
            r.setTransId(ch.transId);
            r.setStatus((long) ch.status);
            if (ch.status >= 3) {
                r.setUrlBBBG(CaStore.base64(ch.handOver));
            }
            return r;
        });
    }

    @Override
    public ResultCaDigitalResponse signBBBGChangeCustInfo(InputDigitalPlan in) {
        return answer(() -> {
            Change ch = change(in);
            if (ch.status < 3) {
                throw new Fail("02", "no certificate has been issued for " + ch.transId + " yet");
            }
            String signature = required(firstGiven(in.getDataSigned(), in.getRecordFormSigned()), "dataSigned");
            CaStore.verifyHashSignature(signature, store.certs.get(ch.serial).cert, ch.handOver);
            ch.status = 4;
            store.certs.get(ch.serial).replacedBy = ch.newCert;
            ResultCaDigitalResponse r = result("Certificate " + CaStore.serialOf(ch.newCert) + " of " + ch.transId);
            r.setTransId(ch.transId);
            r.setStatus((long) ch.status);
            r.setCert(CaStore.base64(encoded(ch.newCert)));
            r.setUrlBBBG(CaStore.base64(ch.handOver));
            return r;
        });
    }

    // ---- operations the agent does not call

    private ResultCaDigitalResponse notOffered(String operation) {
        return answer(() -> {
            throw new Fail("99", operation + " is not offered by the stand-in CA server");
        });
    }

    @Override
    public ResultCaDigitalResponse savePaymentRequestDigital(InputDigitalPlan in) {
        return notOffered("savePaymentRequestDigital");
    }

    @Override
    public ResultCaDigitalResponse getlstReason(InputDigitalPlan in) {
        return notOffered("getlstReason");
    }

    @Override
    public ResultCaDigitalResponse searchInfoAM(InputDigitalPlan in) {
        return notOffered("searchInfoAM");
    }

    @Override
    public ResultCaDigitalResponse sendInfoForSupport(InputDigitalPlan in) {
        return notOffered("sendInfoForSupport");
    }

    @Override
    public ResultCaDigitalResponse getListMonthCa(InputDigitalPlan in) {
        return notOffered("getListMonthCa");
    }

    @Override
    public ResultCaDigitalResponse getPriceForReasonId(InputDigitalPlan in) {
        return notOffered("getPriceForReasonId");
    }

    @Override
    public ResultCaDigitalResponse validateRequestTool(InputDigitalPlan in) {
        return notOffered("validateRequestTool");
    }

    @Override
    public ResultCaDigitalResponse generatePYC(InputDigitalPlan in) {
        return notOffered("generatePYC");
    }

    @Override
    public ResultCaDigitalResponse updateStatusPreOrder(InputDigitalPlan in) {
        return notOffered("updateStatusPreOrder");
    }
}
