package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body; the field order in propOrder fixes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BodyResponseType", propOrder = {
    "data"
})
public class BodyResponseType {

    // Marked required in the schema, yet the field stays null until getData is called or XML fills
    // it.
    @XmlElement(name = "Data", required = true)
    protected List<DataItemResponseType> data;

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataItemResponseType }
     * 
     * 
     */
    public List<DataItemResponseType> getData() {
        // Lazy creation means getData never returns null, and an untouched body reads as an empty
        // list.
        if (data == null) {
            data = new ArrayList<DataItemResponseType>();
        }
        return this.data;
    }

}
