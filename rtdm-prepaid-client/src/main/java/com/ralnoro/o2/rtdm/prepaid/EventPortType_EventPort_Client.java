/*
 * Runs a single call against the event service. It picks a WSDL location, builds an EventService
 * proxy for the named service, calls event once, and prints either the result or the fault. A
 * non-empty first argument is used as a local file path when that file exists; otherwise it is
 * parsed as a URL.
 */
package com.ralnoro.o2.rtdm.prepaid;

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
    if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
      File wsdlFile = new File(args[0]);
      try {
        if (wsdlFile.exists()) {
          wsdlURL = wsdlFile.toURI().toURL();
        } else {
          wsdlURL = new URL(args[0]);
        }
      } catch (MalformedURLException e) {
        // If the argument is not a valid URL, the stack trace is printed and the default WSDL
        // location stays in use.
        e.printStackTrace();
      }
    }
      
    EventService ss = new EventService(wsdlURL, SERVICE_NAME);
    EventPortType port = ss.getEventPort();  
    
        System.out.println("Invoking event...");
        EventType _event_eventParameters = null;
        try {
            EventResponseType _event__return = port.event(_event_eventParameters);
            System.out.println("event.result=" + _event__return);


        } catch (FaultException e) { 
            System.out.println("Expected exception: FaultException has occurred.");
            System.out.println(e.toString());
        }

        // Exits with status 0 after a result or after a FaultException.
        System.exit(0);
    }

}
