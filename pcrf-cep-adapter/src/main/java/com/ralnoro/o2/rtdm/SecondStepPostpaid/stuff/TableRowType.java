package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**

<p>Java class for TableRowType complex type.

<p>The following schema fragment specifies the expected content contained within this class.

<pre>
&lt;complexType name="TableRowType">
  &lt;complexContent>
    &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
      &lt;sequence>
        &lt;element name="Col" type="{http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1}TableDataType" maxOccurs="unbounded"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>

 * 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableRowType", propOrder = {
    "col"
})
public class TableRowType {

    // The schema requires at least one Col, but JAXB does not enforce that on marshal; an empty
    // list yields a row with no columns.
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
        // Lazily created so getCol never returns null and additions through the returned list go
        // straight into this row.
        if (col == null) {
            col = new ArrayList<TableDataType>();
        }
        return this.col;
    }

}
