/*
 * Camel processor that logs the incoming body, then opens a short-lived subscription to a
 * throttle-event window on the event stream engine. It initialises a client handler, queries the
 * window schema, and starts a subscriber tied to a new CEPSubscriberCallback with snapshot off. It
 * then connects, keeps the connection open for one second, and stops the client. Each failure
 * before the wait is printed to stderr and thrown as an Exception.
 */
package com.ralnoro.o2.cep.pcrf;

import java.util.ArrayList;
import java.util.logging.Level;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

import sas.com.dfESP.api.pubsub.dfESPclient;
import sas.com.dfESP.api.pubsub.dfESPclientHandler;

public class CEPProcessorForSubscriber implements Processor {

	public static String CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT = "dfESP://192.168.8.133:55555/POSTPAID_THROTTLE_EVENT/THROTTLE_EVENT_QUERY/GET_THROTTLE_EVENT_100";

	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";


	public void process(Exchange exchange) throws Exception {
		
		System.out.println("Body of the message: " +exchange.getIn().getBody() );

		dfESPclientHandler handler = new dfESPclientHandler();

		// init the handler
		if (false == handler.init(Level.WARNING)) {
			System.err.println("Handler init() failed");
			throw new Exception(
					"Handler could not be initialized");
		}

		String schemaUrl = CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT + "?get=schema";
		ArrayList<String> ret = handler.queryMeta(schemaUrl);
		if (null == ret) {
			System.err.println("Schema query (" + schemaUrl
					+ ") failed");
			throw new Exception(
					"Schema query (" + schemaUrl + ") failed");
		}
		
		System.err.println("Schema of the window: " + ret.get(0));
		
		CEPSubscriberCallback subscriberCallback = new CEPSubscriberCallback();

		// create a dfESPclient for subscribing to the model
		dfESPclient client = handler
				.subscriberStart(
						CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT + "?snapshot=false",
						subscriberCallback, 0);
		if (null == client) {
			System.err.println("publisherStart("
					+ CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT
					+ ", subscriberCallback) failed");
			throw new Exception(
					"Client object creation for connection to CEP engine not possible");

		}
		
		// connect to the server
		if (!handler.connect(client)) {
			System.err.println("connect() failed");
			// A client exists at this point, so it is stopped before throwing; the earlier
			// failures have no client to stop.
			handler.stop(client, true);
			throw new Exception(
					"Connection to CEP engine not possible");
		}
		
		
		try {
			// The subscription stays open only for this one second; an interruption ends the wait
			// early and is ignored.
			Thread.sleep(1000);
		} catch (Exception ex) {
		}

		
		// cleanup
		handler.stop(client, true);

	}

}
