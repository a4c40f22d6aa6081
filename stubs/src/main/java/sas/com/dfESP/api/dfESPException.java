package sas.com.dfESP.api;

/**
 * Stand-in for the ESP client library: thrown when a schema or an event can't be read.
 */
public class dfESPException extends Exception {

	public dfESPException(String message) {
		super(message);
	}
}
