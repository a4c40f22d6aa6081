/*
 * Checked exception for a service fault, carrying the fault detail bean of the same simple name
 * from the stuff package.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid;

import javax.xml.ws.WebFault;

@WebFault(name = "FaultException", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1")
public class FaultException extends Exception {
    
    private com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.FaultException faultException;

    public FaultException() {
        super();
    }
    
    public FaultException(String message) {
        super(message);
    }
    
    public FaultException(String message, Throwable cause) {
        super(message, cause);
    }

    public FaultException(String message, com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.FaultException faultException) {
        super(message);
        this.faultException = faultException;
    }

    public FaultException(String message, com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.FaultException faultException, Throwable cause) {
        super(message, cause);
        this.faultException = faultException;
    }

    /**
     * Returns that detail bean; it is null when one of the first three constructors was used.
     */
    public com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.FaultException getFaultInfo() {
        return this.faultException;
    }
}
