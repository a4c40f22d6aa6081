package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a TableArrayType Data Type for DM Engine Services.
 * 


<p>Java class for anonymous complex type.

<p>The following schema fragment specifies the expected content contained within this class.

<pre>
&lt;complexType>
  &lt;complexContent>
    &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
      &lt;sequence>
        &lt;element name="Val">
          &lt;complexType>
            &lt;complexContent>
              &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
                &lt;sequence>
                  &lt;element name="Item" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}TableType" maxOccurs="unbounded" minOccurs="0"/>
                &lt;/sequence>
              &lt;/restriction>
            &lt;/complexContent>
          &lt;/complexType>
        &lt;/element>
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
@XmlRootElement(name = "TableArray")
public class TableArray {

    // Wraps the repeated Item elements; a null Val marshals with no Val element at all.
    @XmlElement(name = "Val")
    protected TableArray.Val val;

    /**
     * Gets the value of the val property.
     * 
     * @return
     *     possible object is
     *     {@link TableArray.Val }
     *     
     */
    public TableArray.Val getVal() {
        return val;
    }

    /**
     * Sets the value of the val property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableArray.Val }
     *     
     */
    public void setVal(TableArray.Val value) {
        this.val = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
     *       &lt;sequence>
     *         &lt;element name="Item" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}TableType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class Val {

        // Nillable means a null entry in the list marshals as an Item carrying xsi:nil instead of
        // being dropped, so nulls keep their position.
        @XmlElement(name = "Item", nillable = true)
        protected List<TableType> item;

        /**
         * Gets the value of the item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TableType }
         * 
         * 
         */
        public List<TableType> getItem() {
            // Created on first access so callers always get a live, mutable list; adding to it
            // changes what is marshalled.
            if (item == null) {
                item = new ArrayList<TableType>();
            }
            return this.item;
        }

    }

}
