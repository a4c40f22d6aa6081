/*
 * Command-line client that calls the service's event operation once and prints the outcome: it
 * resolves a WSDL location, builds the service and port, sends the request, then exits.
 */
package com.ralnoro.o2.rtdm.SecondStepPostpaid;

import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventResponseType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventType;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class EventPortType_EventPort_Client {

    private static final QName SERVICE_NAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", "EventService");

    private EventPortType_EventPort_Client() {
    }

    public static void main(String args[]) throws Exception { 
        URL wsdlURL = EventService.WSDL_LOCATION;
        // A first argument naming an existing file is used as a file URL, and anything else is
        // parsed as a URL; a malformed one prints a stack trace and keeps the default location.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
      
        EventService ss = new EventService(wsdlURL, SERVICE_NAME);
        EventPortType port = ss.getEventPort();  
        
        {
		System.out.println("Invoking event...");
		// The request object is null, so the call carries no event data.
		EventType _event_parameters = null;
		try {
            EventResponseType _event__return = port.event(_event_parameters);
            System.out.println("event.result=" + _event__return);


        } catch (FaultException e) { 
            System.out.println("Expected exception: FaultException has occurred.");
            System.out.println(e.toString());
        }
        }

        // Exits with status 0 whether the call returned or raised a FaultException.
        System.exit(0);
    }

}
