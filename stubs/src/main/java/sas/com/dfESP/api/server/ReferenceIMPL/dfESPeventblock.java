package sas.com.dfESP.api.server.ReferenceIMPL;

import java.util.ArrayList;
import java.util.List;

import sas.com.dfESP.api.server.eventblock;

/**
 * Stand-in for the ESP client library: the events that are published or received together.
 * Every block is a normal one.
 */
public class dfESPeventblock {

	private final List<dfESPevent> events;

	/**
	 * The events are copied, so the caller may reuse its list.
	 */
	public dfESPeventblock(ArrayList<dfESPevent> events, eventblock.EventBlockType type) {
		this.events = new ArrayList<dfESPevent>(events);
	}

	public int getSize() {
		return events.size();
	}

	public dfESPevent getEvent(int index) {
		return events.get(index);
	}
}
