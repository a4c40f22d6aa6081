/*
 * Checked exception thrown when the event service returns a SOAP fault. The @WebFault mapping lets
 * JAX-WS carry the schema-bound FaultException detail, a list of exception messages, as its fault
 * info. The constructors that take no detail argument leave getFaultInfo returning null, so
 * callers must check for null before reading the messages.
 */
package com.ralnoro.o2.rtdm.prepaid;

import javax.xml.ws.WebFault;

@WebFault(name = "FaultException", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1")
public class FaultException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException faultException;

    public FaultException() {
      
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

    public com.ralnoro.xml.schema.sas_svcs.rtdm_1.FaultException getFaultInfo() {
        return faultException;
    }

}
