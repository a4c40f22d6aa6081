/*
 * JAXB binding for an event header with two optional string elements, written as Identity then
 * ClientTimeZoneID in propOrder order.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Event header: who sends the event and the time zone of its times.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderType", propOrder = {
    "identity",
    "clientTimeZoneID"
})
public class HeaderType {

    // Neither field is required; a null value leaves its element out of the XML.
    @XmlElement(name = "Identity")
    protected java.lang.String identity;
    // Kept as plain text; nothing here checks that it names a valid time zone.
    @XmlElement(name = "ClientTimeZoneID")
    protected java.lang.String clientTimeZoneID;

    public java.lang.String getIdentity() {
        return identity;
    }

    public void setIdentity(java.lang.String value) {
        this.identity = value;
    }

    public java.lang.String getClientTimeZoneID() {
        return clientTimeZoneID;
    }

    public void setClientTimeZoneID(java.lang.String value) {
        this.clientTimeZoneID = value;
    }

}
