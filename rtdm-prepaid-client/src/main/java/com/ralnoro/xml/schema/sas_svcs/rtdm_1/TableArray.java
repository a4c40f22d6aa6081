package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element wrapping an optional Val with a list of tables.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "val"
})
@XmlRootElement(name = "TableArray")
public class TableArray {

    // Null leaves out Val, which differs from a Val with no items.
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


    // Anonymous nested type holding the table items in order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class Val {

        // Nillable, so a null entry is kept and written as an xsi:nil element instead of dropped.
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
            // Lazy creation; the list is live and never null.
            if (item == null) {
                item = new ArrayList<TableType>();
            }
            return this.item;
        }

    }

}
