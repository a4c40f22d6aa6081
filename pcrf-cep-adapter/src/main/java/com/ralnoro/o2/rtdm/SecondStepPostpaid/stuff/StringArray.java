package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of StringArray Data Type for DM Engine Services.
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
                  &lt;element name="Item" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlRootElement(name = "StringArray")
public class StringArray {

    // Maps to the Val wrapper element; the repeated Item elements sit inside the nested Val class,
    // not directly on this type.
    @XmlElement(name = "Val")
    protected StringArray.Val val;

    /**
     * Gets the value of the val property.
     * 
     * @return
     *     possible object is
     *     {@link StringArray.Val }
     *     
     */
    public StringArray.Val getVal() {
        return val;
    }

    /**
     * Sets the value of the val property.
     * 
     * @param value
     *     allowed object is
     *     {@link StringArray.Val }
     *     
     */
    public void setVal(StringArray.Val value) {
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
     *         &lt;element name="Item" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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

        // Absent Item elements leave this list null until the getter runs; minOccurs zero means an
        // empty list is valid.
        @XmlElement(name = "Item")
        protected List<java.lang.String> item;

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
         * {@link java.lang.String }
         * 
         * 
         */
        public List<java.lang.String> getItem() {
            // Lazy creation means callers never see null and can add through the returned list;
            // unmarshalling writes into the same field.
            if (item == null) {
                item = new ArrayList<java.lang.String>();
            }
            return this.item;
        }

    }

}
