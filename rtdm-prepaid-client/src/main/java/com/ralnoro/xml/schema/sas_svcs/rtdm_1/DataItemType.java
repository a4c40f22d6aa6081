/*
 * JAXB binding for one named data item: the name is an XML attribute and the value is whichever of
 * the String, Float, Boolean, Int or DateTime child elements is non-null. With field access, JAXB
 * reads and writes the fields directly and skips the accessors, and propOrder sets the child
 * element order by field name.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named input of an event: a choice of String, Float, Boolean, Int and DateTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataItemType", propOrder = {
    "string",
    "_float",
    "_boolean",
    "_int",
    "dateTime"
})
public class DataItemType {

    // The setters don't clear one another, so more than one value can be set, and JAXB writes
    // every non-null one; a null field is left out.
    @XmlElement(name = "String")
    protected String string;
    @XmlElement(name = "Float")
    protected Float _float;
    @XmlElement(name = "Boolean")
    protected Boolean _boolean;
    @XmlElement(name = "Int")
    protected Int _int;
    @XmlElement(name = "DateTime")
    protected DateTime dateTime;
    // Written in full as java.lang.String, unlike the value fields. required only marks the
    // schema, since nothing here checks it, and a null name writes no attribute.
    @XmlAttribute(name = "name", required = true)
    protected java.lang.String name;

    public String getString() {
        return string;
    }

    public void setString(String value) {
        this.string = value;
    }

    public Float getFloat() {
        return _float;
    }

    public void setFloat(Float value) {
        this._float = value;
    }

    public Boolean getBoolean() {
        return _boolean;
    }

    public void setBoolean(Boolean value) {
        this._boolean = value;
    }

    public Int getInt() {
        return _int;
    }

    public void setInt(Int value) {
        this._int = value;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime value) {
        this.dateTime = value;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String value) {
        this.name = value;
    }

}
