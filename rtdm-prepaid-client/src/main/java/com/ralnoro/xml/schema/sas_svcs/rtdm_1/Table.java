package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for one optional table value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "val"
})
@XmlRootElement(name = "Table")
public class Table {

    // Null means no Val element is written.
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
