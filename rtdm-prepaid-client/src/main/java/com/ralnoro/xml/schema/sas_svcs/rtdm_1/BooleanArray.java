package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element wrapping an optional Val that holds a list of boolean items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "val"
})
@XmlRootElement(name = "BooleanArray")
public class BooleanArray {

    // May be null; then no Val element is written, which differs from a Val with zero items.
    @XmlElement(name = "Val")
    protected BooleanArray.Val val;

    /**
     * Gets the value of the val property.
     * 
     * @return
     *     possible object is
     *     {@link BooleanArray.Val }
     *     
     */
    public BooleanArray.Val getVal() {
        return val;
    }

    /**
     * Sets the value of the val property.
     * 
     * @param value
     *     allowed object is
     *     {@link BooleanArray.Val }
     *     
     */
    public void setVal(BooleanArray.Val value) {
        this.val = value;
    }


    // Anonymous schema type for the list of items inside Val.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class Val {

        // The type attribute tells JAXB the element class, since the generic list type is erased
        // at run time.
        @XmlElement(name = "Item", type = java.lang.Boolean.class)
        protected List<java.lang.Boolean> item;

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
         * {@link java.lang.Boolean }
         * 
         * 
         */
        public List<java.lang.Boolean> getItem() {
            // Lazy creation means getItem never returns null; the list is shared with this object,
            // not copied.
            if (item == null) {
                item = new ArrayList<java.lang.Boolean>();
            }
            return this.item;
        }

    }

}
