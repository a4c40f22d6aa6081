/**
 * Binds every JAXB class in this package to the rtdm-1.1 namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
