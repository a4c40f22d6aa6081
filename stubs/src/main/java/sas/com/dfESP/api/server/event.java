package sas.com.dfESP.api.server;

/**
 * Stand-in for the ESP client library: the kinds of event.
 */
public class event {

	/**
	 * In the event text an insert is "i", an update "u", an upsert "p" and a delete "d".
	 */
	public enum EventOpcodes {
		eo_INSERT, eo_UPDATE, eo_UPSERT, eo_DELETE
	}
}
