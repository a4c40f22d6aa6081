/*
 * JAXB mapping of a named output item. Because this package's String hides java.lang.String, the
 * required name attribute spells out java.lang.String, while the Int and String elements hold the
 * value.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named output of a response: a choice of Int and String.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataItemResponseType", propOrder = {
    "_int",
    "string"
})
public class DataItemResponseType {

    // Nothing here stops both holders from being set; readers pick whichever one is not null.
    @XmlElement(name = "Int")
    protected Int _int;
    @XmlElement(name = "String")
    protected String string;
    // Required means JAXB expects the name on every item; a missing one reads as null.
    @XmlAttribute(name = "name", required = true)
    protected java.lang.String name;

    public Int getInt() {
        return _int;
    }

    public void setInt(Int value) {
        this._int = value;
    }

    public String getString() {
        return string;
    }

    public void setString(String value) {
        this.string = value;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String value) {
        this.name = value;
    }

}
