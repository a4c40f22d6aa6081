/*
 * JAXB binding for an event message: Header and Body elements, written in that order, plus a
 * required name attribute.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means marshalling reads the fields directly, so the getName default below is not
 * written into the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventType", propOrder = {
    "header",
    "body"
})
public class EventType {

    @XmlElement(name = "Header", required = true)
    protected HeaderType header;
    @XmlElement(name = "Body", required = true)
    protected BodyType body;
    @XmlAttribute(name = "name", required = true)
    protected java.lang.String name;

    public HeaderType getHeader() {
        return header;
    }

    public void setHeader(HeaderType value) {
        this.header = value;
    }

    public BodyType getBody() {
        return body;
    }

    public void setBody(BodyType value) {
        this.body = value;
    }

    public java.lang.String getName() {
        // An unset or null name reads as the fixed default, so setName(null) restores it for
        // callers of this getter.
        if (name == null) {
            return "TEST_RTCC_CEP_Event";
        } else {
            return name;
        }
    }

    public void setName(java.lang.String value) {
        this.name = value;
    }

}
