package sas.com.dfESP.api.pubsub;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import sas.com.dfESP.api.dfESPException;
import sas.com.dfESP.api.server.eventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPevent;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;

/**
 * Stand-in for the ESP client library: one connection to a window of an ESP server, over TCP to
 * the host and port of the window's URL. The lines it exchanges with the server:
 * <ul>
 * <li>"SCHEMA|PUB|SUB PROJECT/CONTQUERY/WINDOW snapshot", answered "OK schema" or "ERR reason";</li>
 * <li>a block of events, "B count" and one line an event in wire form, both ways; a publisher's
 * block is answered "OK" once the window has applied it;</li>
 * <li>"QUIESCE PROJECT", answered "OK" once all that was published before it is applied.</li>
 * </ul>
 */
public class dfESPclient {

	private final URI window;
	private final String command;
	private final clientCallbacks callbacks;
	private final Object context;
	private Socket socket;
	private BufferedReader in;
	private Writer out;
	private String schemaText;
	private dfESPschema schema;
	private Thread reader;
	private volatile boolean closing;

	dfESPclient(URI window, String command, clientCallbacks callbacks, Object context) {
		this.window = window;
		this.command = command;
		this.callbacks = callbacks;
		this.context = context;
	}

	/**
	 * Connects and asks for the window; false when the server refuses it. A subscriber's events
	 * then come to its callbacks on a thread of this client.
	 */
	boolean open() throws IOException {
		socket = new Socket(window.getHost(), window.getPort());
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
		send(command + " " + window.getPath().substring(1) + " " + "snapshot=true".equals(window.getQuery()) + "\n");
		String reply = readLine();
		try {
			if (!reply.startsWith("OK ")) {
				throw new dfESPException(window + ": " + reply);
			}
			schemaText = reply.substring(3);
			schema = new dfESPschema(schemaText);
		} catch (dfESPException e) {
			dfESPclientHandler.LOG.warning(e.getMessage());
			close(false);
			return false;
		}
		if (command.equals("SUB")) {
			reader = new Thread(this::readEvents, "dfESP subscriber " + window);
			reader.setDaemon(true);
			reader.start();
		}
		return true;
	}

	String getSchemaText() {
		return schemaText;
	}

	synchronized boolean inject(dfESPeventblock block) {
		StringBuilder text = new StringBuilder("B " + block.getSize() + "\n");
		for (int i = 0; i < block.getSize(); i++) {
			text.append(block.getEvent(i).toWire()).append('\n');
		}
		return request(text.toString());
	}

	/**
	 * Sends a publisher's lines and waits for the server's answer; a lost server is reported to
	 * the error callback.
	 */
	synchronized boolean request(String text) {
		if (out == null || !command.equals("PUB")) {
			return false;
		}
		try {
			send(text);
			String reply = readLine();
			if (!reply.equals("OK")) {
				dfESPclientHandler.LOG.warning(window + ": " + reply);
			}
			return reply.equals("OK");
		} catch (IOException e) {
			dfESPclientHandler.LOG.warning(window + ": " + e);
			callbacks.dfESPpubsubErrorCB_func(clientFailures.pubsubFail_SERVERDISCONNECT, clientFailureCodes.pubsubCode_WRITEFAILED, context);
			return false;
		}
	}

	void close(boolean block) {
		closing = true;
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			dfESPclientHandler.LOG.fine(e.toString());
		}
		if (block && reader != null && reader != Thread.currentThread()) {
			try {
				reader.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private void readEvents() {
		try {
			while (true) {
				ArrayList<dfESPevent> events = new ArrayList<dfESPevent>();
				for (int count = Integer.parseInt(readLine().substring(2)); count > 0; count--) {
					events.add(dfESPevent.fromWire(schema, readLine()));
				}
				callbacks.dfESPsubscriberCB_func(new dfESPeventblock(events, eventblock.EventBlockType.ebt_NORMAL), schema, context);
			}
		} catch (IOException | dfESPException e) {
			dfESPclientHandler.LOG.fine(window + ": " + e);
		}
		if (!closing) {
			callbacks.dfESPpubsubErrorCB_func(clientFailures.pubsubFail_SERVERDISCONNECT, clientFailureCodes.pubsubCode_READFAILED, context);
		}
	}

	private void send(String text) throws IOException {
		out.write(text);
		out.flush();
	}

	private String readLine() throws IOException {
		String line = in.readLine();
		if (line == null) {
			throw new EOFException("the server closed the connection");
		}
		return line;
	}

	@Override
	public String toString() {
		return window.toString();
	}
}
