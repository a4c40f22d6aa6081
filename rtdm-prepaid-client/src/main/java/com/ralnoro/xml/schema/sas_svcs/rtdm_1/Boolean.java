/*
 * JAXB mapping of a root Boolean element with an optional Val child. Because this class's name
 * hides java.lang.Boolean inside the package, the value type is spelled out in full.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for one boolean value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "val"
})
@XmlRootElement(name = "Boolean")
public class Boolean {

    // A null value means Val is absent from the XML.
    @XmlElement(name = "Val")
    protected java.lang.Boolean val;

    public java.lang.Boolean getVal() {
        return val;
    }

    public void setVal(java.lang.Boolean value) {
        this.val = value;
    }

}
