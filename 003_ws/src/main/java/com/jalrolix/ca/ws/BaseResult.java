package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base result type of the service schema; it carries no element of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseResult", propOrder = {})
public class BaseResult {

}
