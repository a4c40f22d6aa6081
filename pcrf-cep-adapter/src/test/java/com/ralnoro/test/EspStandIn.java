/*
 * A JUnit rule that starts an EspServer on a free port, loads the model from a path relative to
 * the working directory, and closes it after the test. rows subscribes with a snapshot and waits
 * for the first block of events. publish reads the window's schema, parses each text event against
 * it and injects them as one block. Both open a client handler for each call and stop it before
 * returning.
 */
package com.ralnoro.test;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;

import com.ralnoro.o2.cep.pcrf.CEPPublisherCallback;

import sas.com.dfESP.api.pubsub.dfESPclient;
import sas.com.dfESP.api.pubsub.dfESPclientHandler;
import sas.com.dfESP.api.server.eventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPevent;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;
import stubs.esp.EspServer;

/**
 * The ESP stand-in with the shipped model on a free port, and reading and writing its windows
 * through the client library.
 */
public class EspStandIn extends ExternalResource {

	/**
	 * Every window URL built by url lies under this model and query path.
	 */
	public static final String QUERY = "POSTPAID_THROTTLE_EVENT/THROTTLE_EVENT_QUERY/";

	private EspServer server;
	private int port;

	@Override
	protected void before() throws IOException {
		port = freePort();
		// The relative path is resolved against the working directory, so the tests must run from
		// a module next to the stubs directory.
		server = new EspServer(port, Files.newBufferedReader(Paths.get("../stubs/esp-model.properties")));
	}

	@Override
	protected void after() {
		stop();
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public int port() {
		return port;
	}

	public String url(String window) {
		return "dfESP://localhost:" + port + "/" + QUERY + window;
	}

	/**
	 * The window's rows as its snapshot gives them, one "I,N:..." line a row.
	 */
	public List<String> rows(String window) throws Exception {
		dfESPclientHandler handler = new dfESPclientHandler();
		BlockingQueue<List<String>> blocks = new LinkedBlockingQueue<List<String>>();
		// With snapshot=true, the first block delivered holds the window's current rows.
		dfESPclient client = handler.subscriberStart(url(window) + "?snapshot=true", new CEPPublisherCallback() {
			@Override
			public void dfESPsubscriberCB_func(dfESPeventblock block, dfESPschema schema, Object ctx) {
				List<String> lines = new ArrayList<String>();
				for (int i = 0; i < block.getSize(); i++) {
					lines.add(block.getEvent(i).toStringCSV(schema, true, false));
				}
				// Each callback adds one list of lines; only the first is read.
				blocks.add(lines);
			}
		}, null);
		assertTrue(handler.connect(client));
		// After 10 seconds without a block, poll returns null, and so does rows.
		List<String> rows = blocks.poll(10, TimeUnit.SECONDS);
		handler.stop(client, true);
		return rows;
	}

	/**
	 * Publishes events given as text, "i,n,field,...", in one block.
	 */
	public void publish(String window, String... events) throws Exception {
		dfESPclientHandler handler = new dfESPclientHandler();
		// The schema is fetched first because each event is parsed from its text against it; only
		// the first schema string returned is used.
		dfESPschema schema = new dfESPschema(handler.queryMeta(url(window) + "?get=schema").get(0));
		ArrayList<dfESPevent> block = new ArrayList<dfESPevent>();
		for (String event : events) {
			block.add(new dfESPevent(schema, event, ','));
		}
		dfESPclient client = handler.publisherStart(url(window), new CEPPublisherCallback(), null);
		assertTrue(handler.connect(client));
		// The test fails if the client refuses to inject the block.
		assertTrue(handler.publisherInject(client, new dfESPeventblock(block, eventblock.EventBlockType.ebt_NORMAL)));
		handler.stop(client, true);
	}

	public static int freePort() throws IOException {
		// Port 0 lets the system pick any free port; the socket is closed before returning, so the
		// caller can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
