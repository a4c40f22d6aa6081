/*
 * JAX-WS endpoint interface for the second-step RTDM event call. EventService.getEventPort returns
 * a proxy of it, and PCRFFTPServer's secondstep route calls event on that proxy as a bean. Its
 * request and response types come from the stuff subpackage, which XmlSeeAlso registers with JAXB
 * through ObjectFactory.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid;

import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventResponseType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The RTDM event port: one document/literal operation that takes an Event and answers an
 * EventResponse.
 */
@WebService(targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", name = "EventPortType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EventPortType {

    // With BARE style the Event element is the whole SOAP body, and EventResponse is the whole
    // reply; a server fault arrives as FaultException, which fails the calling Camel exchange.
    @WebMethod
    @WebResult(name = "EventResponse", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1", partName = "parameters")
    public EventResponseType event(
        @WebParam(partName = "parameters", name = "Event", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1")
        EventType parameters
    ) throws FaultException;
}
