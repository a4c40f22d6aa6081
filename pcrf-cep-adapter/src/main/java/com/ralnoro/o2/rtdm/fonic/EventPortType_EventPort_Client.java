/*
 * Command-line entry point that resolves a WSDL location, builds the EventService with the fixed
 * service QName, gets its port, calls event once, prints the response or the fault, and exits.
 */
package com.ralnoro.o2.rtdm.fonic;

import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventType;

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
        // A missing or empty first argument keeps the default location; otherwise an existing
        // local file becomes a file URL, and any other text is parsed as a URL.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // On a malformed URL only the stack trace is printed and wsdlURL keeps the
                // default, because the assignment never completed.
                e.printStackTrace();
            }
        }
      
        EventService ss = new EventService(wsdlURL, SERVICE_NAME);
        EventPortType port = ss.getEventPort();  
        
        System.out.println("Invoking event...");
        EventType _event_parameters = null;
        try {
            EventResponseType _event__return = port.event(_event_parameters);
            System.out.println("event.result=" + _event__return);


        } catch (FaultException e) { 
            System.out.println("Expected exception: FaultException has occurred.");
            System.out.println(e.toString());
        }

        // Exits with status 0 even after a caught fault; other exceptions propagate out of main.
        System.exit(0);
    }

}
