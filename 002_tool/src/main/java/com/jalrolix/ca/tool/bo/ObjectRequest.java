/*
 * Carries the inputs of one request as a mutable bean: session and certificate identifiers,
 * invoice and customer details, signing payloads with their algorithm and display or timestamp
 * settings, location and order data, and the USB token's identity. Lombok supplies only getters
 * and setters, so every field starts at its Java default and callers fill in the fields their
 * operation needs.
 */
package com.jalrolix.ca.tool.bo;

import com.jalrolix.ca.ws.CustomerCa;
import com.jalrolix.ca.ws.Record;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ObjectRequest {
    private String sessionId;               //Ma phien lam viec
    private String serialNumber;            //So chung thu so
    private String profileMonth;
    private String staffCode;               //ten Account chuyen vien
    private String promotionCode;           //ma khuyen mai (neu co)
    private Long reasonId;
    private String emailEinvoice;
    private String taxEinvoice;
    private String nameEinvoice;
    private String addressEinvoice;
    private String telePhone;
    private String buyerEinvoice;
    private String contractFormSigned;
    private String returnUrl;
    private String cancelUrl;
    private String csr;
    private String recordFormSigned;

    private String urlPay;
    /**
     * A primitive flag, so it reads false until set, unlike the Long fields such as reasonId,
     * which read null.
     */
    private boolean showContractForm;
    
    private Long custType;
    private Long requestType;

    private String transId;
    private String fileType;
    private String hashBase64;
    private String dataBase64;
    private String hashAlg;
    private String filePath;

    private String fileBase64;

    /**
     * Uses the full package name for DisplayConfig because that class is not imported.
     */
    private com.jalrolix.ca.sign.DisplayConfig pdfSignatureConfig;
    private TSAConfig timestampConfig;


    private String province;
    private String district;
    private String precinct;
    private String areaCode;
    private Long statusOrderId;
    private String inputUser;
    private String inputUserMg;
    /**
     * Stays null until set, so readers must handle a missing list as distinct from an empty one.
     */
    private List<Record> listRecord;
    private CustomerCa customerCa;

    //USB Token
    private String tokenName;               //Ten USB
    /**
     * A primitive int, so an unset token code reads as 0 rather than null.
     */
    private int tokenCode;                  //Ma ThietBi USB
    private String versionUSB;              //phien ban USB

    private String serialNumberEncrypt;


}
