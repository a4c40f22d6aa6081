package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail type; holds zero or more exception messages from the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultException", propOrder = {
    "exceptionMessage"
})
public class FaultException {

    // Optional repeated element; no messages leaves no ExceptionMessage elements.
    @XmlElement(name = "ExceptionMessage")
    protected List<java.lang.String> exceptionMessage;

    /**
     * Gets the value of the exceptionMessage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exceptionMessage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExceptionMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     * 
     * 
     */
    public List<java.lang.String> getExceptionMessage() {
        // Lazy creation means an empty fault reads as an empty list, never null.
        if (exceptionMessage == null) {
            exceptionMessage = new ArrayList<java.lang.String>();
        }
        return this.exceptionMessage;
    }

}
