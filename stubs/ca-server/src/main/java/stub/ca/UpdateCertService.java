/*
 * Stand-in for the CA's back-office service CmCaServiceForToolUpdateCertMain (a host that is not
 * rebuilt): re-issue (offset) of certificates cut short, one operation by typecode. Requests of
 * typecodes 1, 2, 5 and 9 carry dataSignature, SHA1withRSA over the ISO-8859-1 bytes of their
 * "$"-joined fields (as the agent's BccsWSOffset.signRequest builds them), verified with the public
 * half of the request-signing key pair (offset-request-public.b64).
 */
package stub.ca;

import com.jalrolix.ca.ws.CmCaServiceForToolUpdateCertMain;
import com.jalrolix.ca.ws.CustomerCa;
import com.jalrolix.ca.ws.RequestToolOffsetCert;
import com.jalrolix.ca.ws.RequestToolOffsetCertResponse;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

import javax.jws.WebService;

import stub.ca.CaStore.Cert;
import stub.ca.CaStore.Fail;
import stub.ca.CaStore.Offset;

@WebService(serviceName = "CmCaServiceForToolUpdateCertMain", portName = "CmCaServiceForToolUpdateCertMainPort",
        targetNamespace = "http://ws.ca.jalrolix.com/", endpointInterface = "com.jalrolix.ca.ws.CmCaServiceForToolUpdateCertMain")
public class UpdateCertService implements CmCaServiceForToolUpdateCertMain {

    /** statusImportCts of a successful install (typecode 5); any other value is a failed install. */
    static final long INSTALLED = 1L;

    private final CaStore store;

    UpdateCertService(CaStore store) {
        this.store = store;
    }

    @Override
    public RequestToolOffsetCertResponse requestCaUpdateCert(RequestToolOffsetCert in) {
        synchronized (store) {
            try {
                RequestToolOffsetCertResponse r = answer(in);
                if (r.getDescription() == null) {
                    r.setDescription("Success");
                }
                return r;
            } catch (Fail f) {
                RequestToolOffsetCertResponse r = new RequestToolOffsetCertResponse();
                r.setErrorCode(f.code);
                r.setDescription(f.getMessage());
                return r;
            }
        }
    }

    private RequestToolOffsetCertResponse answer(RequestToolOffsetCert in) {
        if (in == null || in.getTypecode() == null) {
            throw new Fail("ERR_INPUT", "missing typecode");
        }
        switch (in.getTypecode()) {
            case "7":
                return checkStaff(in);
            case "1":
                checkSigned(in, "1$" + in.getCert());
                return checkCert(in);
            case "2":
                checkSigned(in, "2$" + in.getCustomerCode() + "$" + in.getCert() + "$" + in.getCsr());
                return sendCsr(in);
            case "5":
                checkSigned(in, "5$" + in.getCert() + "$" + in.getStatusImportCts());
                return updateStatus(in);
            case "9":
                checkSigned(in, "9$" + in.getSerialCts());
                return infoSerial(in);
            default:
                throw new Fail("ERR_INPUT", "unknown typecode " + in.getTypecode());
        }
    }

    private void checkSigned(RequestToolOffsetCert in, String payload) {
        if (in.getDataSignature() == null || !CaStore.verify("SHA1withRSA", store.offsetRequestKey,
                payload.getBytes(StandardCharsets.ISO_8859_1), in.getDataSignature())) {
            throw new Fail("ERR_SIGNATURE", "dataSignature does not verify with the request-signing key");
        }
    }

    private static RequestToolOffsetCertResponse ok(String description) {
        RequestToolOffsetCertResponse r = new RequestToolOffsetCertResponse();
        r.setErrorCode("00");
        r.setDescription(description);
        return r;
    }

    /** 7: the staff code (userOffset) is one of the staff accounts in the settings. */
    private RequestToolOffsetCertResponse checkStaff(RequestToolOffsetCert in) {
        String name = in.getUserOffset() == null ? null : store.settings.getProperty("staff." + in.getUserOffset());
        if (name == null) {
            throw new Fail("ERR_STAFF", "staff code " + in.getUserOffset() + " is not known");
        }
        return ok("Staff " + in.getUserOffset() + ": " + name);
    }

    /**
     * 1: where the re-issue of the certificate stands: not asked yet (ERR_TOOL_004 with the random
     * data to sign), issued ("00" with the new certificate), installed (ERR_TOOL_030), install
     * failed (ERR_TOOL_019). Always carries the polling tuning string and timeExtend.
     */
    private RequestToolOffsetCertResponse checkCert(RequestToolOffsetCert in) {
        Cert c = store.record(CaStore.parseCert(in.getCert()));
        Offset o = store.offsets.computeIfAbsent(c.serial, s -> {
            Offset n = new Offset();
            n.random = new byte[32];
            store.random.nextBytes(n.random);
            n.until = CaStore.monthsFromNow(Integer.parseInt(store.settings.getProperty("offset.months")));
            return n;
        });
        RequestToolOffsetCertResponse r;
        if (o.newCert == null) {
            r = new RequestToolOffsetCertResponse();
            r.setErrorCode("ERR_TOOL_004");
            r.setDescription("No re-issue request has been sent for certificate " + c.serial);
            r.setDataRandom(CaStore.base64(o.random));
        } else if (o.installStatus == null) {
            r = ok("Certificate " + CaStore.serialOf(o.newCert) + " issued, not installed yet");
            r.setCert(CaStore.base64(ExtendToolService.encoded(o.newCert)));
        } else {
            r = new RequestToolOffsetCertResponse();
            boolean installed = o.installStatus == INSTALLED;
            r.setErrorCode(installed ? "ERR_TOOL_030" : "ERR_TOOL_019");
            r.setDescription(installed ? "The re-issued certificate is installed" : "Installing the re-issued certificate failed");
            r.setCert(installed ? null : CaStore.base64(ExtendToolService.encoded(o.newCert)));
        }
        if (o.newCert != null) {
            r.setSerialCtsOld(c.serial);
            r.setSerialCtsNew(CaStore.serialOf(o.newCert));
        }
        r.setTimeExtend(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.until));
        r.setVersionToolViettelOs(store.settings.getProperty("offset.polling"));
        return r;
    }

    /**
     * 2: dataSignCustomerBase64 is SHA1withRSA by the old certificate's key over the random data of
     * its typecode-1 answer; the certificate is issued for the CSR's key, with the old subject.
     */
    private RequestToolOffsetCertResponse sendCsr(RequestToolOffsetCert in) {
        X509Certificate old = CaStore.parseCert(in.getCert());
        Cert c = store.record(old);
        Offset o = store.offsets.get(c.serial);
        if (o == null) {
            throw new Fail("ERR_TOOL_004", "no random data has been given for certificate " + c.serial + ": ask typecode 1 first");
        }
        if (o.newCert != null) {
            throw new Fail("ERR_STATE", "certificate " + c.serial + " has been re-issued already");
        }
        if (in.getDataSignCustomerBase64() == null
                || !CaStore.verify("SHA1withRSA", old.getPublicKey(), o.random, in.getDataSignCustomerBase64())) {
            throw new Fail("ERR_SIGNATURE", "dataSignCustomerBase64 does not verify with the certificate's key over the random data");
        }
        CustomerCa customer = CaStore.merge(c.customer, new CustomerCa());
        customer.setTelNumber(in.getCustomerCode());
        o.newCert = store.issue(in.getCsr(), CaStore.subjectOf(old), o.until, store.settings.getProperty("offset.productCode"), customer);
        RequestToolOffsetCertResponse r = ok("Certificate " + CaStore.serialOf(o.newCert) + " issued");
        r.setCert(CaStore.base64(ExtendToolService.encoded(o.newCert)));
        r.setSerialCtsOld(c.serial);
        r.setSerialCtsNew(CaStore.serialOf(o.newCert));
        return r;
    }

    /** 5: the install status (statusImportCts) of the re-issued certificate sent in cert. */
    private RequestToolOffsetCertResponse updateStatus(RequestToolOffsetCert in) {
        String serial = CaStore.serialOf(CaStore.parseCert(in.getCert()));
        for (java.util.Map.Entry<String, Offset> e : store.offsets.entrySet()) {
            Offset o = e.getValue();
            if (o.newCert != null && CaStore.serialOf(o.newCert).equals(serial)) {
                if (in.getStatusImportCts() == null) {
                    throw new Fail("ERR_INPUT", "missing statusImportCts");
                }
                o.installStatus = in.getStatusImportCts();
                if (o.installStatus == INSTALLED) {
                    store.certs.get(e.getKey()).replacedBy = o.newCert;
                }
                return ok("Install status " + o.installStatus + " of certificate " + serial + " recorded");
            }
        }
        throw new Fail("ERR_INPUT", "certificate " + serial + " is not a re-issued certificate");
    }

    /** 9: customer, status (statusCts) and product code of the certificate with serial serialCts. */
    private RequestToolOffsetCertResponse infoSerial(RequestToolOffsetCert in) {
        Cert c = store.certs.get(CaStore.serialKey(in.getSerialCts()));
        if (c == null) {
            throw new Fail("ERR_INPUT", "no certificate with serial " + in.getSerialCts() + " is known");
        }
        RequestToolOffsetCertResponse r = ok("Certificate " + c.serial);
        r.setCustomerCa(c.customer);
        r.setStatus(c.statusCts());
        r.setProductCode(c.productCode);
        return r;
    }
}
