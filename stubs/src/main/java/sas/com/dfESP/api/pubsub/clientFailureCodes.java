package sas.com.dfESP.api.pubsub;

/**
 * Stand-in for the ESP client library: the detail of a reported failure.
 */
public enum clientFailureCodes {
	pubsubCode_CLIENTEVENTSQUEUED, pubsubCode_READFAILED, pubsubCode_WRITEFAILED
}
