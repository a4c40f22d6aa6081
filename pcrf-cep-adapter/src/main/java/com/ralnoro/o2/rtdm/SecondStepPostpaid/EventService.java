/*
 * JAX-WS client service for the second-step event port, built from the classpath WSDL.
 * PCRFFTPServer creates it with WSDL_LOCATION and its own service QName, then overrides the port's
 * endpoint address from the settings.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The RTDM event service, described by the WSDL that ships as a resource.
 */
@WebServiceClient(name = "EventService", targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", wsdlLocation = "classpath:wsdl/EventService.wsdl")
public class EventService extends Service {

    /**
     * Resolved once through the class loader; it is null if wsdl/EventService.wsdl is not on the
     * classpath.
     */
    public final static URL WSDL_LOCATION = EventService.class.getClassLoader().getResource("wsdl/EventService.wsdl");

    public EventService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "EventPort")
    public EventPortType getEventPort() {
        // The QName has to name a port of the WSDL's service, or getPort throws a
        // WebServiceException.
        return super.getPort(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", "EventPort"), EventPortType.class);
    }

}
