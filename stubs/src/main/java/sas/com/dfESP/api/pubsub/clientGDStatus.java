package sas.com.dfESP.api.pubsub;

/**
 * Stand-in for the ESP client library: guaranteed delivery status, which this library has no use
 * for.
 */
public enum clientGDStatus {
}
