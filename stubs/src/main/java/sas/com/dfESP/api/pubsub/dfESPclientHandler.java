package sas.com.dfESP.api.pubsub;

import java.io.IOException;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;

/**
 * Stand-in for the ESP client library: makes and works clients of the windows named by URLs
 * "dfESP://host:port/PROJECT/CONTQUERY/WINDOW".
 */
public class dfESPclientHandler {

	static final Logger LOG = Logger.getLogger("sas.com.dfESP");

	public boolean init(Level level) {
		LOG.setLevel(level);
		return true;
	}

	/**
	 * The schema of the window of a URL ending "?get=schema", or null when the window is unknown
	 * or no server answers.
	 */
	public ArrayList<String> queryMeta(String url) throws UnknownHostException {
		dfESPclient client = start(url, "SCHEMA", null, null);
		try {
			if (client != null && client.open()) {
				ArrayList<String> schema = new ArrayList<String>();
				schema.add(client.getSchemaText());
				return schema;
			}
		} catch (UnknownHostException e) {
			throw e;
		} catch (IOException e) {
			LOG.warning(url + ": " + e);
		} finally {
			if (client != null) {
				client.close(false);
			}
		}
		return null;
	}

	public dfESPclient publisherStart(String url, clientCallbacks callbacks, Object context) {
		return start(url, "PUB", callbacks, context);
	}

	/**
	 * A URL ending "?snapshot=true" gets the window's current rows first, as inserts.
	 */
	public dfESPclient subscriberStart(String url, clientCallbacks callbacks, Object context) {
		return start(url, "SUB", callbacks, context);
	}

	/**
	 * Throws when the server can't be reached; false when it refuses the window.
	 */
	public boolean connect(dfESPclient client) throws SocketException, UnknownHostException {
		try {
			return client.open();
		} catch (SocketException | UnknownHostException e) {
			throw e;
		} catch (IOException e) {
			LOG.warning(client + ": " + e);
			return false;
		}
	}

	/**
	 * Returns once the window has applied the block; false when it refused the block or the
	 * server is lost.
	 */
	public boolean publisherInject(dfESPclient client, dfESPeventblock block) {
		return client.inject(block);
	}

	/**
	 * Returns once all that was injected before is applied; false for an unknown project.
	 */
	public boolean quiesceProject(String projectUrl, dfESPclient client) {
		return client.request("QUIESCE " + URI.create(projectUrl).getPath().substring(1) + "\n");
	}

	/**
	 * With block, waits until a subscriber's thread has ended.
	 */
	public boolean disconnect(dfESPclient client, boolean block) {
		client.close(block);
		return true;
	}

	public boolean stop(dfESPclient client, boolean block) {
		client.close(block);
		return true;
	}

	private dfESPclient start(String url, String command, clientCallbacks callbacks, Object context) {
		try {
			return new dfESPclient(new URI(url), command, callbacks, context);
		} catch (URISyntaxException e) {
			LOG.warning(e.getMessage());
			return null;
		}
	}
}
