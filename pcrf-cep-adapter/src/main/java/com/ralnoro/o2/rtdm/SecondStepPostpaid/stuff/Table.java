package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a TableType Data Type for DM Engine Services.
 * 


<p>Java class for anonymous complex type.

<p>The following schema fragment specifies the expected content contained within this class.

<pre>
&lt;complexType>
  &lt;complexContent>
    &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
      &lt;sequence>
        &lt;element name="Val" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}TableType"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>

 * 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "val"
})
@XmlRootElement(name = "Table")
public class Table {

    // Required by the schema but not marked required here, so a missing Val unmarshals as null
    // rather than failing.
    @XmlElement(name = "Val")
    protected TableType val;

    /**
     * Gets the value of the val property.
     * 
     * @return
     *     possible object is
     *     {@link TableType }
     *     
     */
    public TableType getVal() {
        return val;
    }

    /**
     * Sets the value of the val property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableType }
     *     
     */
    public void setVal(TableType value) {
        this.val = value;
    }

}
