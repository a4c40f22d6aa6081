package com.ralnoro.test;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.rules.ExternalResource;

import stubs.rtdm.RtdmServer;

/**
 * The RTDM stand-in on a free port.
 */
public class RtdmStandIn extends ExternalResource {

	private String address;
	private Endpoint endpoint;

	@Override
	protected void before() throws IOException {
		// The path after the port is fixed. Only the port changes from run to run.
		address = "http://localhost:" + EspStandIn.freePort() + "/RTDM/EventService";
		endpoint = Endpoint.publish(address, new RtdmServer());
	}

	@Override
	protected void after() {
		endpoint.stop();
	}

	public String address() {
		return address;
	}

	/**
	 * Points a port of any of the client packages at the stand-in.
	 */
	public <T> T point(T port) {
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
		return port;
	}

	/**
	 * A copy of the shipped WSDL whose service address is the stand-in's.
	 */
	public Path wsdl(Path folder) throws IOException {
		// getResourceAsStream gives null when the resource is missing, and readAllBytes then
		// throws NullPointerException.
		try (InputStream in = RtdmServer.class.getClassLoader().getResourceAsStream("wsdl/EventService.wsdl")) {
			String wsdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Every occurrence of the default address is replaced, not just the first.
			return Files.write(folder.resolve("EventService.wsdl"),
					wsdl.replace(RtdmServer.DEFAULT_ADDRESS, address).getBytes(StandardCharsets.UTF_8));
		}
	}
}
