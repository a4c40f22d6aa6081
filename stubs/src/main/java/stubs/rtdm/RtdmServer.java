package stubs.rtdm;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the RTDM decision service: it decides nothing, but answers each Event with an
 * EventResponse carrying the event's name and one item for each data item it received, its name
 * and its value as text. A call without an event is answered with a FaultException.
 */
@WebServiceProvider(serviceName = "EventService", portName = "EventPort",
        targetNamespace = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/")
@ServiceMode(Service.Mode.PAYLOAD)
public class RtdmServer implements Provider<Source> {

    public static final String DEFAULT_ADDRESS = "http://localhost:8095/RTDM/EventService";

    private static final String NS = "http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1";

    /**
     * Argument: the address to listen at, the WSDL's one by default.
     */
    public static void main(String[] args) {
        String address = args.length > 0 ? args[0] : DEFAULT_ADDRESS;
        Endpoint.publish(address, new RtdmServer());
        System.out.println("RTDM stand-in listening at " + address);
    }

    @Override
    public Source invoke(Source request) {
        try {
            if (request == null) {
                SOAPFault fault = SOAPFactory.newInstance().createFault("The request holds no event",
                        new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"));
                fault.addDetail().addChildElement(new QName(NS, "FaultException"))
                        .addChildElement(new QName(NS, "ExceptionMessage")).addTextNode("The request holds no event");
                throw new SOAPFaultException(fault);
            }
            DOMResult event = new DOMResult();
            TransformerFactory.newInstance().newTransformer().transform(request, event);
            Node eventNode = event.getNode();
            Element eventElement = eventNode instanceof Document ? ((Document) eventNode).getDocumentElement() : (Element) eventNode;

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document answer = factory.newDocumentBuilder().newDocument();
            Element response = (Element) answer.appendChild(answer.createElementNS(NS, "EventResponse"));
            response.setAttribute("name", eventElement.getAttribute("name"));
            Element body = child(response, "Body");
            NodeList items = eventElement.getElementsByTagNameNS(NS, "Data");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                Element data = child(body, "Data");
                data.setAttribute("name", item.getAttribute("name"));
                child(child(data, "String"), "Val").setTextContent(item.getTextContent());
            }
            return new DOMSource(answer);
        } catch (SOAPException | javax.xml.transform.TransformerException | javax.xml.parsers.ParserConfigurationException e) {
            throw new WebServiceException(e);
        }
    }

    private static Element child(Element parent, String name) {
        return (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(NS, name));
    }
}
