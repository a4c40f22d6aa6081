package sas.com.dfESP.api.server;

/**
 * Stand-in for the ESP client library: the kinds of event block.
 */
public class eventblock {

	public enum EventBlockType {
		ebt_NORMAL
	}
}
