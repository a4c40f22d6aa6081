package sas.com.dfESP.api.pubsub;

/**
 * Stand-in for the ESP client library: the kinds of failure reported to clientCallbacks.
 */
public enum clientFailures {
	pubsubFail_APIFAIL, pubsubFail_THREADFAIL, pubsubFail_SERVERDISCONNECT
}
