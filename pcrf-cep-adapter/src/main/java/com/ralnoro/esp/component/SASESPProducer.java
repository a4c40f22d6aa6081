/*
 * Publishes route message bodies into an ESP window. On start it initializes a client handler,
 * sets the library date format, queries and parses the window schema, then opens and connects a
 * publisher client. For each exchange, process turns the body, a list of rows of string fields,
 * into one event block and injects it. The suffix of the endpoint URI selects the row format:
 * USAGE_STREAM rows get "i,n," and a random UUID, LOOKUP rows get "p,n," and must not contain
 * empty fields, and CONTACT_STREAM rows get "i,n,". URIs with any other suffix publish nothing.
 */
package com.ralnoro.esp.component;

import com.ralnoro.o2.cep.pcrf.PCRFFTPServer;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.logging.Level;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultProducer;
import org.apache.commons.lang.StringUtils;

import sas.com.dfESP.api.pubsub.clientCallbacks;
import sas.com.dfESP.api.pubsub.clientFailureCodes;
import sas.com.dfESP.api.pubsub.clientFailures;
import sas.com.dfESP.api.pubsub.clientGDStatus;
import sas.com.dfESP.api.pubsub.dfESPclient;
import sas.com.dfESP.api.pubsub.dfESPclientHandler;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPevent;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPlibrary;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;
import sas.com.dfESP.api.server.eventblock;

/**
 * The SASESP producer.
 */
public class SASESPProducer extends DefaultProducer implements clientCallbacks{
    private SASESPEndpoint endpoint;
    private dfESPclientHandler handler;
    private dfESPclient client;
    private dfESPschema schema;
    private String schemaUrl;
    private SimpleDateFormat dateFormat;
    private String project;
    private String hostPort;
    /**
     * Read only in startPublisherConnectionForCep, so a change takes effect only for producers
     * started afterwards.
     */
    public  static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Only the first character is used when parsing rows, while the rows are always joined with a
     * literal comma.
     */
    public static String DELIMITER = ",";

    public SASESPProducer(SASESPEndpoint endpoint) throws MalformedURLException {
        super(endpoint);
        this.endpoint = endpoint;
        String[] result = endpoint.getEndpointUri().split("/");
        project = result[0] + "//" + result[2] + "/" + result[3];
        hostPort = result[0];
    }

    public void process(Exchange exchange) throws Exception {
        String csvLine = null;
        // The body must be a list of string lists; any other body type fails here or in the loop
        // with a ClassCastException.
        List<List<String>> recordsInCSV = (List<List<String>>) exchange.getIn().getBody();
        ListIterator<List<String>> csvLines = recordsInCSV.listIterator();
        dfESPeventblock ib = null;
        ArrayList<dfESPevent> block = new ArrayList<dfESPevent>();
        dfESPevent p = null;
        List<String> csvList;
        if(endpoint.getEndpointUri().endsWith("USAGE_STREAM")){
            while (csvLines.hasNext()) {
                csvList = csvLines.next();
                csvLine = StringUtils.join(csvList, ",");
                // For example, the row ["a","b"] becomes "i,n,a,b,<uuid>", so the window needs a
                // trailing field for the generated UUID.
                csvLine = "i,n,".concat(csvLine).concat(","+UUID.randomUUID().toString());
                if(PCRFFTPServer.isDebug()){
                    System.out.println("LINE FOR CEP PCRF_DATA_USAGE: "+csvLine);
                }
                // Rows are parsed with the schema set at start, so a field that contains a comma
                // shifts every following field.
                p = new dfESPevent(this.schema, csvLine, DELIMITER.charAt(0));
                block.add(p);
            }
            // The whole body goes into one block; an empty body still produces and injects an
            // empty block.
            ib = new dfESPeventblock(block, eventblock.EventBlockType.ebt_NORMAL);
            if (!handler.publisherInject(client, ib)) {
                System.err.println("publisherInject() failed");
                // The message names only the last row, not the row that caused the failure.
                throw new Exception("publisherInject() failed: "+csvLine);
            }
            block.clear();
        } else if(endpoint.getEndpointUri().endsWith("LOOKUP")){
            while (csvLines.hasNext()) {
                csvList = csvLines.next();
                //Check if there is some data in the fields with key
                for (String entry : csvList) {
                    // One empty field rejects the whole body before anything is injected, so no
                    // row of that body reaches the window.
                    if(entry.equalsIgnoreCase("")){
                        System.err.println("Record without correct key: " + csvList.toString());
                        throw new Exception("Record without correct key: " + csvList.toString());
                    }
                }
                csvLine = StringUtils.join(csvList, ",");
                // For example, ["k1","v"] becomes "p,n,k1,v".
                csvLine = "p,n,".concat(csvLine);
                
                p = new dfESPevent(this.schema, csvLine, DELIMITER.charAt(0));
                block.add(p);
            }
            ib = new dfESPeventblock(block, eventblock.EventBlockType.ebt_NORMAL);
            if (!handler.publisherInject(client, ib)) {
                System.err.println("publisherInject() failed");
                throw new Exception("publisherInject() failed: "+csvLine);
            }
            // Expects the exchange to come from a splitter that sets SPLIT_COMPLETE; the project
            // is quiesced only after the last split part has been injected.
            if(exchange.getProperty(Exchange.SPLIT_COMPLETE, Boolean.class)){
                handler.quiesceProject(project, client);
            }
            block.clear();
        } else if(endpoint.getEndpointUri().endsWith("CONTACT_STREAM")){
            while (csvLines.hasNext()) {
                csvList = csvLines.next();
                csvLine = StringUtils.join(csvList, ",");
                csvLine = "i,n,".concat(csvLine);
                if(PCRFFTPServer.isDebug()){
                    System.out.println("LINE FOR CEP Contact stream: "+csvLine);
                }
                p = new dfESPevent(this.schema, csvLine, DELIMITER.charAt(0));
                block.add(p);
            }
            ib = new dfESPeventblock(block, eventblock.EventBlockType.ebt_NORMAL);
            if (!handler.publisherInject(client, ib)) {
                System.err.println("publisherInject() failed");
                throw new Exception("publisherInject() failed: "+csvLine);
            }
            block.clear();
        }
        
    }

    private void startPublisherConnectionForCep() throws Exception {
        handler = new dfESPclientHandler();
        if (!handler.init(Level.WARNING)) {
            System.err.println("Handler init() failed");
            throw new Exception("Handler could not be initialized");
        }
        // The date format is set library-wide before the schema and any rows are parsed, so date
        // fields must follow yyyy-MM-dd HH:mm:ss.
        dateFormat = new SimpleDateFormat(DATA_FORMAT);
        dfESPlibrary.setDateFormat(dateFormat);
        schemaUrl = getEndpoint().getEndpointUri() + "?get=schema"; 
        ArrayList<String> schemaVector = handler.queryMeta(schemaUrl);
        if (schemaVector == null) {
            System.err.println("Schema query (" + schemaUrl + ") failed");
            throw new Exception("Schema query (" + schemaUrl + ") failed");
        }
        System.err.println("Schema of the window: " + schemaVector.get(0));
        
        // process uses this schema for every row, so process must not run before a successful
        // start.
        schema = new dfESPschema(schemaVector.get(0));
        // Unlike the consumer, the publisher connects to the plain endpoint URI with no query
        // options.
        client = handler.publisherStart(getEndpoint().getEndpointUri(), this, null);
        if (client == null) {
            System.err.println("publisherStart(" + getEndpoint().getEndpointUri() + ", publisherStart) failed");
            throw new Exception("Client object creation for connection to CEP engine not possible");
        }

        if (!handler.connect(client)) {
            System.err.println("connect() failed");
            throw new Exception("Connection to CEP engine not possible");
        }
    }

    private void stopPublischerConnectionForCep() throws UnknownHostException {
        // Disconnect comes before stop, and both use the client from start.
        handler.disconnect(client, true);
        handler.stop(client, true);
    }

    @Override
    public void dfESPGDpublisherCB_func(clientGDStatus status, long sequence, Object context) {
    }

    @Override
    public void dfESPpubsubErrorCB_func(clientFailures failCode, clientFailureCodes errorCode, Object context) 	{
        // A queued-client-events code is not reported; every other API failure is printed, and any
        // failure kind other than API is reported as a thread failure.
        if (failCode == clientFailures.pubsubFail_APIFAIL) {
            // queued client events are not reported as an error
            if (errorCode != clientFailureCodes.pubsubCode_CLIENTEVENTSQUEUED) {
                System.err.println("Client services api failed with code: "+errorCode);
            }
        } else {
            System.err.println("Client services thread failed with code: "+errorCode);
        }
    }
       
    @Override
    public void dfESPsubscriberCB_func(dfESPeventblock eventBlock, dfESPschema schema, Object context) {
        
    }
    
    @Override
    protected void doStart() throws Exception {
        // The base producer starts first, then the ESP connection is opened, and a failure there
        // aborts the start.
        super.doStart();
        startPublisherConnectionForCep();
    }
    
    @Override
    protected void doStop() throws Exception {
        // The connection is closed before the base producer stops.
        stopPublischerConnectionForCep();
        super.doStop();
    }
}
