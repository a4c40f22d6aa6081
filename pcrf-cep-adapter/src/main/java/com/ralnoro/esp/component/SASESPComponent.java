package com.ralnoro.esp.component;

import java.util.Map;

import org.apache.camel.Endpoint;
import org.apache.camel.impl.DefaultComponent;

/**
 * The Camel component for the scheme dfESP: each URI names a window of an SASESP server,
 * dfESP://host:port/PROJECT/CONTQUERY/WINDOW.
 */
public class SASESPComponent extends DefaultComponent {

    @Override
    protected Endpoint createEndpoint(String uri, String remaining, Map<String, Object> parameters) throws Exception {
        // The remaining path and the parameters are not read; the endpoint is built from the full
        // URI alone.
        return new SASESPEndpoint(uri, this);
    }
}
