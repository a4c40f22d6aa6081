/*
 * Tests of CEPProcessorForPublischer and CEPProcessorForSubscriber, run as processors of two
 * direct routes against EspStandIn. Both processors read their window URI from a static field that
 * startCamel sets before each test, so a test that points it at an unknown window changes it only
 * for itself. Publishing is checked through the rows the window holds, and subscribing through
 * what the subscriber prints.
 */
package com.ralnoro.o2.cep.pcrf;

import static com.ralnoro.test.TestRows.edr;
import static com.ralnoro.test.TestRows.throttleFields;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.camel.CamelContext;
import org.apache.camel.CamelExecutionException;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.ralnoro.test.CapturedOutput;
import com.ralnoro.test.EspStandIn;

public class CEPProcessorsTest {

	@Rule
	public EspStandIn esp = new EspStandIn();
	@Rule
	public CapturedOutput output = new CapturedOutput();

	private CamelContext context;
	private ProducerTemplate template;

	@Before
	public void startCamel() throws Exception {
		// These static fields are shared by every processor instance, so they must be set before
		// any message reaches the processors.
		CEPProcessorForPublischer.CEP_ENGINE_CONNECTION_VMWARE = esp.url("PCRF_DATA_USAGE");
		CEPProcessorForSubscriber.CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT = esp.url("GET_THROTTLE_EVENT_100");
		context = new DefaultCamelContext();
		context.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				from("direct:publish").process(new CEPProcessorForPublischer());
				from("direct:subscribe").process(new CEPProcessorForSubscriber());
			}
		});
		context.start();
		template = context.createProducerTemplate();
	}

	@After
	public void stopCamel() throws Exception {
		context.stop();
	}

	@Test
	public void edrRecordsArriveReorderedAndExtendedWithEpochTimes() throws Exception {
		// One EDR row is sent; the expected row shows its fields reordered under the I,N opcode,
		// with two epoch-millisecond times appended.
		template.sendBody("direct:publish", singletonList(edr("491")));

		// The epoch values use the JVM's default time zone, so the processor has to convert in
		// that same zone for the row to match.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		assertEquals(singletonList("I,N:491,2013-12-28 00:00:00,2013-12-11 10:20:18,2,491,262070000000001,3550000000000001,"
				+ "2147483646,,,,,262070000000002,,203.0.113.10,26207,1,Local,2001,5,10.60.90.177,internet,7424000,6144000,,,,"
				+ "Q_107_local_Month,2,245761,61439,,8136,,,,,,,,10.80.12.132,,"
				+ format.parse("2013-12-28 00:00:00").getTime() + "," + format.parse("2013-12-11 10:20:18").getTime()),
				esp.rows("PCRF_DATA_USAGE"));
	}

	@Test
	public void publisherFailures() throws Exception {
		// Index 4 is blanked, and the expected message shows the line still published with an
		// empty first field, so the failure comes from publisherInject.
		List<String> withoutMsisdn = edr("491");
		withoutMsisdn.set(4, "");
		try {
			template.sendBody("direct:publish", singletonList(withoutMsisdn));
			fail();
		} catch (CamelExecutionException e) {
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().startsWith("publisherInject() failed: i,n,,2013-12-28 00:00:00,"));
		}
		// Waits until EspStandIn's connection thread is gone, so the publisher has to close its
		// connection after a failed inject.
		CapturedOutput.await(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(thread -> thread.getName().equals("ESP stand-in connection")), "the publisher's connection closed");

		// For an unknown window the publisher reports its own connection message, not the schema
		// query text.
		CEPProcessorForPublischer.CEP_ENGINE_CONNECTION_VMWARE = esp.url("NO_SUCH_WINDOW");
		try {
			template.sendBody("direct:publish", singletonList(edr("491")));
			fail();
		} catch (CamelExecutionException e) {
			assertEquals("Connection to CEP engine not possible", e.getCause().getMessage());
		}
	}

	@Test
	public void subscriberOfAnUnknownWindowFails() throws Exception {
		// Unlike the publisher, the subscriber passes the schema query failure message on
		// unchanged.
		CEPProcessorForSubscriber.CEP_ENGINE_CONNECTION_SUBSCRIBE_THROTLE_EVENT = esp.url("NO_SUCH_WINDOW");
		try {
			template.sendBody("direct:subscribe", "throttle events, please");
			fail();
		} catch (CamelExecutionException e) {
			assertEquals("Schema query (" + esp.url("NO_SUCH_WINDOW") + "?get=schema) failed", e.getCause().getMessage());
		}
	}

	@Test
	public void throttleEventsOfItsSecondArePrinted() throws Exception {
		// The subscription runs asynchronously; the printed schema shows the subscriber is
		// connected, and the short sleep adds margin before the event is published.
		Future<Object> subscription = template.asyncSendBody("direct:subscribe", "throttle events, please");
		output.await("Schema of the window: EVENT_TIME*:date");
		Thread.sleep(300);
		String event = throttleFields(LocalDateTime.of(2026, 12, 12, 10, 0), "491");

		esp.publish("GET_THROTTLE_EVENT_100", "i,n," + event);

		// get returns once the subscriber has handled the event, so its printout is complete when
		// checked.
		subscription.get();
		assertTrue(output.text().contains("Event from Engine: \n I,N:" + event));
	}
}
