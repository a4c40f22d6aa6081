package com.ralnoro.o2.cep.pcrf;

import sas.com.dfESP.api.pubsub.clientCallbacks;
import sas.com.dfESP.api.pubsub.clientFailureCodes;
import sas.com.dfESP.api.pubsub.clientFailures;
import sas.com.dfESP.api.pubsub.clientGDStatus;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPeventblock;
import sas.com.dfESP.api.server.ReferenceIMPL.dfESPschema;

/**
 * Client callback of a publisher: it only prints the failures that the server side reports.
 */
public class CEPPublisherCallback implements clientCallbacks {

	/**
	 * A publisher receives no events.
	 */
	public void dfESPsubscriberCB_func(dfESPeventblock eventBlock,
			dfESPschema schema, Object ctx) {
	}

	/**
	 * Every failure kind other than APIFAIL, such as a server disconnect, is printed under the
	 * thread message.
	 */
	public void dfESPpubsubErrorCB_func(clientFailures failure,
			clientFailureCodes code, Object ctx) {
		// queued client events are not reported as API failures
		if (failure == clientFailures.pubsubFail_APIFAIL) {
			if (code != clientFailureCodes.pubsubCode_CLIENTEVENTSQUEUED) {
				System.err
				.println("Client services api for publisher failed with code: "
						+ code);
			}
		} else {
			System.err
			.println("Client services api for publisher thread failed with code: "
					+ code);
		}
	}

	/**
	 * Guaranteed-delivery status is ignored by this publisher.
	 */
	public void dfESPGDpublisherCB_func(clientGDStatus eventBlockStatus,
			long eventBlockID, Object ctx) {
	}

}
