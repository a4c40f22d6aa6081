/*
 * Bridges an ESP window into a Camel route as a subscriber. On start it initializes a client
 * handler, queries the window schema from the endpoint URI, opens a snapshot subscription with
 * itself as the callback object and connects. The library then hands event blocks to the
 * subscriber callback, which renders each insert event as CSV and passes it to the route's
 * processor in an exchange built by the endpoint. The error callback only prints to standard
 * error. Start sets the handler and client fields and stop uses them, so stop relies on an earlier
 * successful start.
 */
package com.ralnoro.esp.component;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.logging.Level;

import org.apache.camel.Processor;
import org.apache.camel.impl.DefaultConsumer;

import sas.com.dfESP.api.dfESPException;
import sas.com.dfESP.api.pubsub.clientCallbacks;
import sas.com.dfESP.api.pubsub.clientFailureCodes;
import sas.com.dfESP.api.pubsub.clientFailures;
import sas.com.dfESP.api.pubsub.clientGDStatus;
import sas.com.dfESP.api.pubsub.dfESPclient;
import sas.com.dfESP.api.pubsub.dfESPclientHandler;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPevent;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;
import sas.com.dfESP.api.server.event;

/**
 * The SASESP consumer.
 */
public class SASESPConsumer extends DefaultConsumer implements clientCallbacks  {
    /**
     * Typed as SASESPEndpoint rather than the base endpoint so the callback can reach its
     * createExchange(String) overload.
     */
    private final SASESPEndpoint endpoint;
    private dfESPclientHandler handler;
    private dfESPclient client;

    public SASESPConsumer(SASESPEndpoint endpoint, Processor processor) {
        super(endpoint, processor);
        this.endpoint = endpoint;
    }

    @Override
    public void dfESPGDpublisherCB_func(clientGDStatus gdStatus, long seq_returned, Object arg) {
    }
    
    @Override
    public void dfESPpubsubErrorCB_func(clientFailures failCode, clientFailureCodes errorCode, Object arg) {
        // Only API, thread and disconnect failures are reported; any other failure kind falls to
        // the default branch and is dropped silently.
        switch(failCode) {
        case pubsubFail_APIFAIL:
            System.err.println("Client subscription API error with code " + errorCode);
            break;
        case pubsubFail_THREADFAIL:
            System.err.println("Client subscription thread error with code " + errorCode);
            break;
        case pubsubFail_SERVERDISCONNECT:
                System.err.println("Server disconnect");
            break;
        default:
            break;
        }
    }
        
    @Override
    public void dfESPsubscriberCB_func(dfESPeventblock eventBlock, dfESPschema schema, Object context) {
        dfESPevent espEvent;
        int eventCnt;
        String eventStr;
        
        // Events are processed one by one, in block order and synchronously; an exception on one
        // event skips the rest of that block.
        eventCnt = eventBlock.getSize();
        try {
            for (int eventIndx = 0; eventIndx < eventCnt; eventIndx++) {
                espEvent = eventBlock.getEvent(eventIndx);
                // only inserted events are forwarded to the route
                if (espEvent.getOpcode().compareTo(event.EventOpcodes.eo_INSERT) == 0) {
                    eventStr = espEvent.toStringCSV(schema, true, false);
                    // Each event becomes its own exchange, so one block of N inserts yields N
                    // route invocations.
                    getProcessor().process(endpoint.createExchange(eventStr));
                }
            }
            
            } catch (dfESPException e) {
                // Exceptions are printed and handed to the consumer's exception handler instead of
                // propagating out of the library callback.
                e.printStackTrace();
                handleException(e);
            } catch (UnknownHostException e) {
                e.printStackTrace();
                handleException(e);
            } catch (Exception e) {
                e.printStackTrace();
                handleException(e);
            } 
    }

    private void startSubscriberConnectionForCep() throws Exception{
        handler = new dfESPclientHandler();
        if (!handler.init(Level.WARNING)) {
            System.err.println("Handler init() failed");
            throw new Exception("Handler could not be initialized");
        }
        
        // The schema is fetched only to log its first entry; the consumer never parses it, because
        // the callback receives the schema with each block.
        String schemaUrl = getEndpoint().getEndpointUri() + "?get=schema"; 
        ArrayList<String> schemaVector = handler.queryMeta(schemaUrl);
        if(schemaVector==null){
            System.err.println("Schema query (" + schemaUrl + ") failed");
            throw new Exception("Schema query (" + schemaUrl + ") failed");
        }
        
        System.err.println("Schema of the window: " + schemaVector.get(0));
        
        // The subscription URI is the endpoint URI plus "?snapshot=true", and this consumer is
        // registered as the callback object.
        client = handler.subscriberStart(getEndpoint().getEndpointUri() + "?snapshot=true", this, 0);
        if (client == null) {
            System.err.println("subscriberStart(" + getEndpoint().getEndpointUri() + ", subscriberCallback) failed");
            throw new Exception("Client object creation for connection to CEP engine not possible");
        }

        // Every failed step throws, so doStart fails and the route does not get a running
        // consumer.
        if (!handler.connect(client)) {
            System.err.println("connect() failed");
            throw new Exception("Connection to CEP engine not possible");
        }
    }
    
    private void stopSubscriberConnectionForCep(){
        // Disconnect comes before stop, and both use the client created at start.
        handler.disconnect(client, true);
        handler.stop(client, true);
    }
    
    @Override
    protected void doStop() throws Exception {
        // The ESP connection is closed before the base class stops the consumer.
        stopSubscriberConnectionForCep();
       
        super.doStop();
    }
    
    @Override
    protected void doStart() throws Exception {
        // The base consumer is started first, so events that arrive right after connect reach a
        // consumer that is already started.
        super.doStart();
        startSubscriberConnectionForCep();
    }
}
