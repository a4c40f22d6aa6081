/*
 * JAXB registry for the second-step schema: EventPortType's XmlSeeAlso points at it so the JAXB
 * context knows these types. Each factory method only returns a new, empty instance.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the schema types that 2nd-step events are built from.
 */
@XmlRegistry
public class ObjectFactory {

    public EventType createEventType() {
        return new EventType();
    }

    public HeaderType createHeaderType() {
        return new HeaderType();
    }

    public BodyType createBodyType() {
        return new BodyType();
    }

    public DataItemType createDataItemType() {
        return new DataItemType();
    }

    /**
     * String, Float, Boolean and DateTime here are this package's element classes, not the
     * java.lang types.
     */
    public String createString() {
        return new String();
    }

    public Float createFloat() {
        return new Float();
    }

    public Boolean createBoolean() {
        return new Boolean();
    }

    public DateTime createDateTime() {
        return new DateTime();
    }

}
