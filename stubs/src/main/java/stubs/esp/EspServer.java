package stubs.esp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ESP server, for the client library in sas.com.dfESP (its lines are described
 * there). It holds the windows of a model file, one line a window:
 * "PROJECT/CONTQUERY/WINDOW=schema". An insert adds a row, an upsert, update or delete goes by the
 * key fields, and every event is forwarded to the window's subscribers. It computes nothing from
 * one window to another: an event is in an output window when a client publishes it there.
 */
public class EspServer implements Closeable {

	private final Map<String, Window> windows = new HashMap<String, Window>();
	private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
	private final ServerSocket serverSocket;

	public EspServer(int port, Reader model) throws IOException {
		Properties windowSchemas = new Properties();
		windowSchemas.load(model);
		for (String name : windowSchemas.stringPropertyNames()) {
			windows.put(name, new Window(windowSchemas.getProperty(name)));
		}
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(this::accept, "ESP stand-in on port " + port).start();
	}

	/**
	 * Arguments: the port and the model file.
	 */
	public static void main(String[] args) throws IOException {
		new EspServer(Integer.parseInt(args[0]), Files.newBufferedReader(Paths.get(args[1])));
		System.out.println("ESP stand-in listening on port " + args[0]);
	}

	/**
	 * Stops listening and drops every connection.
	 */
	@Override
	public void close() throws IOException {
		serverSocket.close();
		for (Socket connection : connections) {
			connection.close();
		}
	}

	private void accept() {
		try {
			while (true) {
				Socket connection = serverSocket.accept();
				connections.add(connection);
				new Thread(() -> serve(connection), "ESP stand-in connection").start();
			}
		} catch (IOException e) {
			// closed
		}
	}

	private void serve(Socket connection) {
		try (Socket socket = connection;
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				Writer out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8))) {
			String[] command = in.readLine().split(" ");
			Window window = windows.get(command[1]);
			if (window == null) {
				send(out, "ERR unknown window " + command[1]);
				return;
			}
			if (command[0].equals("SUB")) {
				window.subscribe(out, Boolean.parseBoolean(command[2]));
				try {
					while (in.readLine() != null) {
						// a subscriber sends nothing more; the end of its input is its leaving
					}
				} finally {
					window.unsubscribe(out);
				}
			} else {
				send(out, "OK " + window.schema);
				if (command[0].equals("PUB")) {
					publish(window, in, out);
				}
			}
		} catch (IOException | RuntimeException e) {
			// the client is gone
		} finally {
			connections.remove(connection);
		}
	}

	private void publish(Window window, BufferedReader in, Writer out) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			if (line.startsWith("QUIESCE ")) {
				// every block was applied before it was answered, so nothing is left to wait for
				String project = line.substring(8);
				boolean known = windows.keySet().stream().anyMatch(name -> name.startsWith(project + "/"));
				if (known) {
					System.out.println("Project " + project + " quiesced");
				}
				send(out, known ? "OK" : "ERR unknown project " + project);
			} else {
				List<String> events = new ArrayList<String>();
				for (int count = Integer.parseInt(line.substring(2)); count > 0; count--) {
					events.add(in.readLine());
				}
				send(out, window.apply(events));
			}
		}
	}

	private static void send(Writer out, String lines) throws IOException {
		out.write(lines + "\n");
		out.flush();
	}

	private static final class Window {

		private final String schema;
		private final int fieldCount;
		private final List<Integer> keys = new ArrayList<Integer>();
		private final Map<String, String> rows = new LinkedHashMap<String, String>();
		private final List<Writer> subscribers = new ArrayList<Writer>();

		Window(String schema) {
			this.schema = schema;
			String[] fields = schema.split(",");
			fieldCount = fields.length;
			for (int i = 0; i < fields.length; i++) {
				if (fields[i].contains("*:")) {
					keys.add(i);
				}
			}
		}

		/**
		 * Applies a whole block, or nothing of it when an event does not fit the window or lacks a
		 * key field.
		 */
		synchronized String apply(List<String> events) {
			List<String[]> parsed = new ArrayList<String[]>();
			for (String event : events) {
				String[] fields = event.split(",", -1);
				if (fields.length != fieldCount + 2 || !fields[0].matches("[iupd]")) {
					return "ERR event does not fit the window: " + event;
				}
				for (int index : keys) {
					if (fields[index + 2].isEmpty()) {
						return "ERR event without its key: " + event;
					}
				}
				parsed.add(fields);
			}
			for (String[] fields : parsed) {
				StringBuilder key = new StringBuilder();
				for (int index : keys) {
					key.append(fields[index + 2]).append(',');
				}
				if (fields[0].equals("d")) {
					rows.remove(key.toString());
				} else {
					rows.put(key.toString(), String.join(",", Arrays.copyOfRange(fields, 2, fields.length)));
				}
			}
			forward(subscribers, events);
			return "OK";
		}

		/**
		 * Answers the subscriber and, with snapshot, sends it the current rows as one block of
		 * inserts, before any event published after its answer.
		 */
		synchronized void subscribe(Writer subscriber, boolean snapshot) throws IOException {
			send(subscriber, "OK " + schema);
			if (snapshot) {
				List<String> inserts = new ArrayList<String>();
				for (String row : rows.values()) {
					inserts.add("i,n," + row);
				}
				forward(Collections.singletonList(subscriber), inserts);
			}
			subscribers.add(subscriber);
		}

		synchronized void unsubscribe(Writer subscriber) {
			subscribers.remove(subscriber);
		}

		private static void forward(List<Writer> to, List<String> events) {
			for (Writer subscriber : to) {
				try {
					send(subscriber, "B " + events.size() + (events.isEmpty() ? "" : "\n" + String.join("\n", events)));
				} catch (IOException e) {
					// a lost subscriber leaves when its connection ends
				}
			}
		}
	}
}
