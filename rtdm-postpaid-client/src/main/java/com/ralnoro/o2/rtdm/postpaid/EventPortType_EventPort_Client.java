/*
 * Command-line client that resolves a WSDL location, builds the EventService proxy and calls its
 * event operation once, printing either the response or a caught FaultException before exiting
 * with status 0.
 */
package com.ralnoro.o2.rtdm.postpaid;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class EventPortType_EventPort_Client {

    private static final QName SERVICE_NAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", "EventService");

    private EventPortType_EventPort_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = EventService.WSDL_LOCATION;
        // An empty or missing first argument keeps the WSDL location built into EventService.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // An existing local path becomes a file URL, and anything else is parsed as a URL;
                // a malformed one only prints its stack trace and leaves the default location in
                // place.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } 
            catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        EventService ss = new EventService(wsdlURL, SERVICE_NAME);
        EventPortType port = ss.getEventPort();  
        
        {
        System.out.println("Invoking event...");
        com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventType _event_parameters = null;
        try {
            com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType _event__return = port.event(_event_parameters);
            System.out.println("event.result=" + _event__return);            
        } catch (FaultException e) { 
            System.out.println("Expected exception: FaultException has occurred.");
            System.out.println(e.toString());
        }
        }

        System.exit(0);
    }

}
