package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One column of a table row: a choice of String, Float, Boolean, Int and DateTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableDataType", propOrder = {
    "string",
    "_float",
    "_boolean",
    "_int",
    "dateTime"
})
public class TableDataType {

    // There are no accessors, so JAXB reaches these fields directly through FIELD access.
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

}
