/*
 * The XmlRegistry annotation makes this JAXB's factory for the package's bound types. Each method
 * returns a new instance from the no-argument constructor and keeps no state between calls.
 */
package com.ralnoro.xml.schema.sas_svcs.rtdm_1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the schema types that events are built from.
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

    public String createString() {
        return new String();
    }

    public Int createInt() {
        return new Int();
    }

    public Float createFloat() {
        return new Float();
    }

}
