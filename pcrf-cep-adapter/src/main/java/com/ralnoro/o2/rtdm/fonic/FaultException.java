/*
 * Checked exception that the @WebFault annotation maps to the FaultException fault element of the
 * rtdm-1.1 namespace, carrying the schema-generated fault bean of the same simple name as its
 * detail.
 */
package com.ralnoro.o2.rtdm.fonic;

import javax.xml.ws.WebFault;

@WebFault(name = "FaultException", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1")
public class FaultException extends Exception {
    
    /**
     * Fault detail; it stays null when one of the first three constructors is used.
     */
    private com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultException;

    public FaultException() {
        super();
    }
    
    public FaultException(String message) {
        super(message);
    }
    
    public FaultException(String message, Throwable cause) {
        super(message, cause);
    }

    public FaultException(String message, com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultInfo) {
        super(message);
        this.faultException = faultInfo;
    }

    public FaultException(String message, com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultException = faultInfo;
    }

    /**
     * Returns the fault detail, or null when none was supplied.
     */
    public com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException getFaultInfo() {
        return this.faultException;
    }
}
