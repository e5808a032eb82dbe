package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the server's business objects (Reason).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "basicBO", propOrder = {})
@XmlSeeAlso({Reason.class})
public class BasicBO {

}
