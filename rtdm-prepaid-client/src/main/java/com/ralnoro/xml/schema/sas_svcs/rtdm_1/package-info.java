/**
 * Puts every JAXB type in this package in the rtdm-1.1 namespace and qualifies local elements with
 * it.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
