/*
 * Checked exception that JAX-WS maps to the service's FaultException SOAP fault, carrying the
 * unmarshalled fault detail bean alongside the usual message and cause.
 */
package com.ralnoro.o2.rtdm.postpaid;

import javax.xml.ws.WebFault;

@WebFault(name = "FaultException", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1")
public class FaultException extends Exception { 
    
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

    public FaultException(String message, com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultException) {
        super(message);
        this.faultException = faultException;
    }

    public FaultException(String message, com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultException, Throwable cause) {
        super(message, cause);
        this.faultException = faultException;
    }

    /**
     * Returns the fault detail bean, which is null when the exception was built with one of the
     * first three constructors.
     */
    public com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException getFaultInfo() {
        return faultException;
    }
    
}
