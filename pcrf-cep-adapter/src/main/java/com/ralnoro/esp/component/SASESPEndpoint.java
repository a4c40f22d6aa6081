/*
 * Camel endpoint for an ESP window URI that creates the producer or consumer for a route, and
 * builds the in-only exchanges in which the consumer delivers one CSV event string each.
 */
package com.ralnoro.esp.component;

import org.apache.camel.Consumer;
import org.apache.camel.Exchange;
import org.apache.camel.ExchangePattern;
import org.apache.camel.Processor;
import org.apache.camel.Producer;
import org.apache.camel.impl.DefaultEndpoint;
import org.apache.camel.impl.DefaultMessage;

/**
 * Represents the endpoint to an SASESP server
 */
public class SASESPEndpoint extends DefaultEndpoint {


    public SASESPEndpoint() {
    }

    public SASESPEndpoint(String uri, SASESPComponent component) {
        super(uri, component);
    }

    public SASESPEndpoint(String endpointUri) {
        super(endpointUri);
    }

    public Producer createProducer() throws Exception {
        return new SASESPProducer(this);
    }

    public Consumer createConsumer(Processor processor) throws Exception {
        return new SASESPConsumer(this, processor);
    }

    /**
     * Returning true lets Camel reuse one endpoint instance for each URI.
     */
    public boolean isSingleton() {
        return true;
    }
    
    /**
     * The new message replaces the exchange's in message with a body of one CSV line; InOnly is
     * used because nothing is returned to the ESP server.
     */
    public Exchange createExchange(String eventString) {
        Exchange exchange = this.createExchange();
        exchange.setPattern(ExchangePattern.InOnly);
        DefaultMessage espMessage = new DefaultMessage();
        espMessage.setBody(eventString);
        exchange.setIn(espMessage);
        return exchange;
    }
}
