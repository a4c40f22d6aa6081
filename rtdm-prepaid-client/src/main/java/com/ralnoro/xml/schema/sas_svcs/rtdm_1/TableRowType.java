package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One table row; its columns stay in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableRowType", propOrder = {
    "col"
})
public class TableRowType {

    // Required in the schema, but an empty list writes a row with no Col elements.
    @XmlElement(name = "Col", required = true)
    protected List<TableDataType> col;

    /**
     * Gets the value of the col property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the col property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCol().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TableDataType }
     * 
     * 
     */
    public List<TableDataType> getCol() {
        // Lazy creation means getCol never returns null.
        if (col == null) {
            col = new ArrayList<TableDataType>();
        }
        return this.col;
    }

}
