package com.ralnoro.o2.cep.pcrf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringUtils;

import sas.com.dfESP.api.pubsub.dfESPclient;
import sas.com.dfESP.api.pubsub.dfESPclientHandler;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPevent;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPlibrary;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;
import sas.com.dfESP.api.server.eventblock;

/**
 * Camel processor that publishes each CSV record of the exchange body as one insert event to the
 * CEP engine, all in a single event block.
 */
public class CEPProcessorForPublischer implements Processor {

	public static String CEP_ENGINE_CONNECTION_LOCAL = "dfESP://localhost:55555/POSTPAID_THROTTLE_EVENT/THROTTLE_EVENT_QUERY/PCRF_DATA_USAGE";
	public static String CEP_ENGINE_CONNECTION_VMWARE = "dfESP://192.168.8.135:55555/POSTPAID_THROTTLE_EVENT/THROTTLE_EVENT_QUERY/PCRF_DATA_USAGE";
	/**
	 * Also used by CEPSubscriberCallback, so a change here affects how the subscriber formats
	 * dates too.
	 */
	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static String DELIMITER = ",";

	public void process(Exchange exchange) throws Exception {

		List<List<String>> recordsInCSV = (List<List<String>>) exchange.getIn()
				.getBody();


		// A new handler, connection and schema query are made on every exchange, and the
		// connection is closed again at the end.
		dfESPclientHandler handler = new dfESPclientHandler();

		// create a clientCallbacks class to catch any server side errors
		CEPPublisherCallback espErrorCallback;

		// init the handler
		if (false == handler.init(Level.WARNING)) {
			System.err.println("Handler init() failed");
			throw new Exception(
					"Handler could not be initialized");		}

		// create a dfESPclient for publishing to the model
		espErrorCallback = new CEPPublisherCallback();
		// The connection uses the VMWARE URL; CEP_ENGINE_CONNECTION_LOCAL is not read in this
		// class.
		dfESPclient client = handler.publisherStart(
				CEP_ENGINE_CONNECTION_VMWARE, espErrorCallback, 0);
		if (null == client) {
			System.err.println("publisherStart(" + CEP_ENGINE_CONNECTION_VMWARE
					+ ", espErrorCallback) failed");
			throw new Exception(
					"Client object creation for connection to CEP engine not possible");

		}

		try {
			// connect to the server
			if (!handler.connect(client)) {
				System.err.println("connect() failed");
				throw new Exception(
						"Connection to CEP engine not possible");
			}

			// set a date_time format to handle string to UTC format
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATA_FORMAT);
			// Registered globally, so this format also governs how the library reads date fields in
			// the events built below.
			dfESPlibrary.setDateFormat(dateFormat);
		
			// query the model for the publish window input schema
		
			String schemaUrl = CEP_ENGINE_CONNECTION_VMWARE  + "?get=schema";
			ArrayList<String> ret = handler.queryMeta(schemaUrl);
			if (null == ret) {
				System.err.println("Schema query (" + schemaUrl + ") failed");
				throw new Exception(
						"Schema query (" + schemaUrl + ") failed");
			}
			// The schema is assumed to be the first entry; an empty list would throw
			// IndexOutOfBoundsException here.
			System.err.println(ret.get(0));

			// initialize schema object with schema returned from server side query
			dfESPschema schema = new dfESPschema(ret.get(0));

			ListIterator<List<String>> csvLines = recordsInCSV.listIterator();
			List<String> csvList = null;
			List<String> shortCSVList;
		
			  String[] keys;
		
			String csvLine = null;
		
			ArrayList<dfESPevent> block = new ArrayList<dfESPevent>();
			dfESPeventblock ib;

			while (csvLines.hasNext()) {

				csvList = csvLines.next();
			
				 // Each record must have at least 42 fields, or subList throws.
				 shortCSVList     = new ArrayList<String>(csvList.subList(0, 42)); // take only the first 42 fields	
			 
				 // move fields 32, 4 and 1 to the front
				 keys = new String[3];
				 // Removals run from the highest index down so the earlier indexes are not shifted.
				 // Example: 32 first, then 4, then 1.
				 keys[0] = shortCSVList.remove(32);
				 keys[1] = shortCSVList.remove(4);
				 keys[2] = shortCSVList.remove(1);
				 shortCSVList.add(0,keys[2]);
				 shortCSVList.add(0,keys[0]);
				 // Resulting order is old 4, old 32, old 1, followed by the remaining 39 fields.
				 shortCSVList.add(0,keys[1]);
			 
				 // append the second and third fields as epoch millis
				 shortCSVList.add(Long.toString(dateFormat.parse(shortCSVList.get(1)).getTime()));
				 // Index 1 now holds old field 32 and index 2 holds old field 1; both must match
				 // DATA_FORMAT or ParseException aborts the exchange.
				 shortCSVList.add(Long.toString(dateFormat.parse(shortCSVList.get(2)).getTime()));
			 
				 // Join in order to export to CSV file
			     csvLine = StringUtils.join(shortCSVList, ",");
			     // The opcode and flag prefix lengthens each line to 46 fields, which must match the
			     // queried schema.
			     csvLine = "i,n,".concat(csvLine); // add opcode and operation type in first two positions
		     
			     System.out.println("LINE FOR CEP: " +  csvLine);
		     
			     // create new dfESPevent object containing raw input event data
					dfESPevent p = new dfESPevent(schema, // the schema object
							csvLine, // the raw event data
							DELIMITER.charAt(0)); // the delimiter character that separates fields of the raw event data

					// add dfESPevent object to list that will be used to create input window event block
					block.add(p);
			
			}
		
		   	 // create a dfESPeventblock containing list of events just built from the raw event data string
			 ib = new dfESPeventblock(block, eventblock.EventBlockType.ebt_NORMAL);	
		
			// call the publisherInject method to inject the event block into the server
			if (!handler.publisherInject(client, ib)) {
				System.err.println("publisherInject() failed");
				throw new Exception(
						"publisherInject() failed: " + csvLine);
			}

		} finally {
			// cleanup
			handler.stop(client, true);
		}
		

	}


}
