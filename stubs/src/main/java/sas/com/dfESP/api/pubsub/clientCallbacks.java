package sas.com.dfESP.api.pubsub;

import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;

/**
 * Stand-in for the ESP client library: what a publisher or subscriber is told by the library.
 */
public interface clientCallbacks {

	/**
	 * A block of events of the subscribed window, called on the library's own thread.
	 */
	void dfESPsubscriberCB_func(dfESPeventblock eventBlock, dfESPschema schema, Object context);

	void dfESPpubsubErrorCB_func(clientFailures failure, clientFailureCodes code, Object context);

	/**
	 * Guaranteed delivery status of a block; this library does not call it.
	 */
	void dfESPGDpublisherCB_func(clientGDStatus status, long eventBlockId, Object context);
}
