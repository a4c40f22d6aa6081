package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Representation of the message
 * 


<p>Java class for EventType complex type.

<p>The following schema fragment specifies the expected content contained within this class.

<pre>
&lt;complexType name="EventType">
  &lt;complexContent>
    &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
      &lt;sequence>
        &lt;element name="Header" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}HeaderType"/>
        &lt;element name="Body" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}BodyType"/>
      &lt;/sequence>
      &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="RTCC CEP Fonic Throttle Event" />
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>

 * 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventType", propOrder = {
    "header",
    "body"
})
public class EventType {

    // Header and Body are marked required, yet nothing here checks them; null values are
    // marshalled as missing elements.
    @XmlElement(name = "Header", required = true)
    protected HeaderType header;
    @XmlElement(name = "Body", required = true)
    protected BodyType body;
    // The schema fixes this attribute, so the getter supplies the fixed value when the field is
    // unset.
    @XmlAttribute(name = "name", required = true)
    protected java.lang.String name;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderType }
     *     
     */
    public HeaderType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderType }
     *     
     */
    public void setHeader(HeaderType value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link BodyType }
     *     
     */
    public BodyType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link BodyType }
     *     
     */
    public void setBody(BodyType value) {
        this.body = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getName() {
        // Returns the schema's fixed name when no attribute was read or set, so callers never see
        // null; setName(null) restores this default, and any other value is returned unchanged
        // even though the schema allows only the fixed one.
        if (name == null) {
            return "RTCC CEP Fonic Throttle Event";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setName(java.lang.String value) {
        this.name = value;
    }

}
