package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A table value: its rows in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableType", propOrder = {
    "row"
})
public class TableType {

    @XmlElement(name = "Row")
    protected List<TableRowType> row;

    /**
     * Live list of the rows; never null.
     */
    public List<TableRowType> getRow() {
        // JAXB leaves the field null when no Row element was read. Creating the list here lets
        // callers add rows through the returned list.
        if (row == null) {
            row = new ArrayList<TableRowType>();
        }
        return this.row;
    }

}
