/*
 * Handles event blocks for a subscriber client and prints each insert event as CSV to stderr. For
 * every block it builds a new client handler and queries the schema of the publisher window named
 * in CEPProcessorForPublischer. It formats the events with that schema instead of the one passed
 * in. Pub/sub client errors arrive through dfESPpubsubErrorCB_func. deleteEventBlock republishes
 * with the handler field that the block callback sets, so a block callback has to run before it.
 */
package com.ralnoro.o2.cep.pcrf;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.logging.Level;

import sas.com.dfESP.api.dfESPException;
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
import sas.com.dfESP.api.server.event;

public class CEPSubscriberCallback implements clientCallbacks {

	/**
	 * Replaced on each block callback; deleteEventBlock uses whichever handler the latest callback
	 * created.
	 */
	private dfESPclientHandler handler;

	public void dfESPsubscriberCB_func(dfESPeventblock eventBlock,
			dfESPschema schema, Object ctx) {
		String eventStr;
		int eventCnt = eventBlock.getSize();

		// set a date_time format
		SimpleDateFormat dateFormat = new SimpleDateFormat(CEPProcessorForPublischer.DATA_FORMAT);
		// Set on the library before the schema is built and events are formatted, so date-time
		// fields use the yyyy-MM-dd HH:mm:ss pattern of the publisher's DATA_FORMAT.
		dfESPlibrary.setDateFormat(dateFormat);
		

		try {
			handler = new dfESPclientHandler();
			if (false == handler.init(Level.WARNING)) {

				System.err.println("Handler init() failed");
				return;
			}

			String schemaUrl = CEPProcessorForPublischer.CEP_ENGINE_CONNECTION_VMWARE + "?get=schema";
			ArrayList<String> ret = handler.queryMeta(schemaUrl);
			if (null == ret) {
				System.err.println("Schema query (" + schemaUrl + ") failed");
				return;
			}
			// A failed init or query is only logged, and the block is not printed.
			System.err.println(ret.get(0));

			// initialize schema object with schema returned from server side
			// query
			schema = new dfESPschema(ret.get(0));

			for (int eventIndx = 0; eventIndx < eventCnt; eventIndx++) {
				dfESPevent espEvent = eventBlock.getEvent(eventIndx);

				// Only insert events are printed; events with any other opcode are skipped.
				if (espEvent.getOpcode().compareTo(
						event.EventOpcodes.eo_INSERT) == 0) {
					eventStr = espEvent.toStringCSV(schema, true, false);
					System.err
					.println("Event from Engine: \n " + eventStr);
				}
			}
		} catch (dfESPException e) {

			e.printStackTrace();

		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Injects the given block unchanged into the publisher window over a new publisher client from
	 * the handler field, then stops that client. Every exception, including a failed start,
	 * connect or inject, is caught and its stack trace printed, so the caller sees no failure.
	 */
	private void deleteEventBlock(dfESPeventblock eventBlock,
			dfESPschema schema, Object ctx) {
		try {

			CEPPublisherCallback espErrorCallback;

			// create a dfESPclient for publishing to the model
			espErrorCallback = new CEPPublisherCallback();
			dfESPclient client = handler
					.publisherStart(CEPProcessorForPublischer.CEP_ENGINE_CONNECTION_VMWARE,
							espErrorCallback, 0);
			if (null == client) {
				System.err.println("publisherStart("
						+ CEPProcessorForPublischer.CEP_ENGINE_CONNECTION_VMWARE
						+ ", espErrorCallback) failed");
				throw new Exception(
						"Client object creation for connection to CEP engine not possible");

			}

			// connect to the server
			if (!handler.connect(client)) {
				System.err.println("connect() failed");
				throw new Exception(
						"Connection to CEP engine not possible");
			}

			if (!handler.publisherInject(client, eventBlock)) {
				System.err.println("publisherInject() failed");
				throw new Exception(
						"Schema query (" + schema + ") failed");
			}
			// cleanup
			handler.stop(client, true);

		} catch (SocketException e) {
			e.printStackTrace();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * An API-type failure is printed unless its code says client events were queued; every other
	 * failure type is printed with its code.
	 */
	public void dfESPpubsubErrorCB_func(clientFailures failure,
			clientFailureCodes code, Object ctx) {
		// queued client events are not reported as API failures
		if (failure == clientFailures.pubsubFail_APIFAIL) {
			if (code != clientFailureCodes.pubsubCode_CLIENTEVENTSQUEUED) {
				System.err
				.println("Client services api for subscriber failed with code: "
						+ code);
			}
		} else {
			System.err
			.println("Client services  api for subscriber thread failed with code: "
					+ code);
		}
	}

	public void dfESPGDpublisherCB_func(clientGDStatus eventBlockStatus,
			long eventBlockID, Object ctx) {

	}

}
