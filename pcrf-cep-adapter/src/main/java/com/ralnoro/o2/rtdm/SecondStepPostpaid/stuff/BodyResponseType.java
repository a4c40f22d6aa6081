package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BodyResponseType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BodyResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}Data" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BodyResponseType", propOrder = {
    "data"
})
public class BodyResponseType {

    // Required by the schema, with at least one item, but the list is empty until items are added.
    @XmlElement(name = "Data", required = true)
    protected List<DataItemResponseType> data;

    /**
     * Gets the value of the data property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DataItemResponseType }
     * <p/>
     * 
     * 
     * @return
     *     The value of the data property.
     */
    public List<DataItemResponseType> getData() {
        // Created lazily, so this getter never returns null and a body that is read here before
        // marshalling has an empty list.
        if (data == null) {
            data = new ArrayList<DataItemResponseType>();
        }
        return this.data;
    }

}
