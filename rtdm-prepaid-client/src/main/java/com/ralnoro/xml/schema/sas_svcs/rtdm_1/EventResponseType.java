/*
 * JAXB binding for the answer to one event: its name as an XML attribute and a single Body element
 * holding the output items. JAXB binds the fields directly, so the accessors are plain
 * passthroughs for other code.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to an event: the event's name as an attribute and the output items in the Body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventResponseType", propOrder = {
    "body"
})
public class EventResponseType {

    // Default JAXB marshalling does not check required, so a null body or name is simply left out
    // of the XML.
    @XmlElement(name = "Body", required = true)
    protected BodyResponseType body;
    @XmlAttribute(name = "name", required = true)
    protected java.lang.String name;

    public BodyResponseType getBody() {
        return body;
    }

    public void setBody(BodyResponseType value) {
        this.body = value;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String value) {
        this.name = value;
    }

}
