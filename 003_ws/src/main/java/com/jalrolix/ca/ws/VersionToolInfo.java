/*
 * Adds ten update-description fields, under the JAXB type name versionToolInfo, to whatever
 * BaseMessage carries, and maps them by field in the order propOrder gives. Every accessor is a
 * plain read or write with no checks. Any value, including null for the object fields, passes
 * through unchanged.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Every mapped field must appear in propOrder, or creating the JAXBContext fails. JAXB writes
 * these elements after BaseMessage's own properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versionToolInfo", propOrder = {
    "checksum",
    "downloadUrl",
    "fileSizeMB",
    "latestVersion",
    "mandatoryFiles",
    "mandatoryUpdate",
    "needCheckFile",
    "releaseDate",
    "releaseNotes",
    "updateAvailable"
})
public class VersionToolInfo
    extends BaseMessage
{

    // A String field left null is omitted from marshalled XML rather than written as an empty
    // element.
    protected String checksum;
    protected String downloadUrl;
    // Primitive fields are always written on marshalling. They keep 0 or false when their element
    // is absent on unmarshalling, so a missing element cannot be told apart from a false or zero
    // value.
    protected int fileSizeMB;
    protected String latestVersion;
    protected String mandatoryFiles;
    protected boolean mandatoryUpdate;
    protected boolean needCheckFile;
    // Bound to the xs:dateTime schema type. A null calendar leaves the element out of the output.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar releaseDate;
    protected String releaseNotes;
    protected boolean updateAvailable;


    public String getChecksum() {
        return checksum;
    }


    public void setChecksum(String value) {
        this.checksum = value;
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }


    public void setDownloadUrl(String value) {
        this.downloadUrl = value;
    }


    public int getFileSizeMB() {
        return fileSizeMB;
    }


    public void setFileSizeMB(int value) {
        this.fileSizeMB = value;
    }


    public String getLatestVersion() {
        return latestVersion;
    }


    public void setLatestVersion(String value) {
        this.latestVersion = value;
    }


    public String getMandatoryFiles() {
        return mandatoryFiles;
    }


    public void setMandatoryFiles(String value) {
        this.mandatoryFiles = value;
    }


    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }


    public void setMandatoryUpdate(boolean value) {
        this.mandatoryUpdate = value;
    }


    public boolean isNeedCheckFile() {
        return needCheckFile;
    }


    public void setNeedCheckFile(boolean value) {
        this.needCheckFile = value;
    }


    public XMLGregorianCalendar getReleaseDate() {
        return releaseDate;
    }


    public void setReleaseDate(XMLGregorianCalendar value) {
        this.releaseDate = value;
    }


    public String getReleaseNotes() {
        return releaseNotes;
    }


    public void setReleaseNotes(String value) {
        this.releaseNotes = value;
    }


    public boolean isUpdateAvailable() {
        return updateAvailable;
    }


    public void setUpdateAvailable(boolean value) {
        this.updateAvailable = value;
    }

}
