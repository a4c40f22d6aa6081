/*
 * JUnit tests of the dfESP Camel component against EspStandIn, which serves ESP windows on a local
 * port and records the rows each one holds. Each test gets a fresh CamelContext with one route,
 * direct:lookup, that splits a list of lookup parts and sends each part to POSTPAID_LOOKUP. Other
 * tests send straight to window URIs or add consumer routes through consume. CapturedOutput
 * collects printed text so tests can wait for messages or count them.
 */
package com.ralnoro.esp.component;

import static com.ralnoro.test.TestRows.edr;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.apache.camel.CamelContext;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.component.mock.MockEndpoint;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.ralnoro.test.CapturedOutput;
import com.ralnoro.test.EspStandIn;

public class SASESPComponentTest {

	@Rule
	public EspStandIn esp = new EspStandIn();
	@Rule
	public CapturedOutput output = new CapturedOutput();

	private CamelContext context;
	private ProducerTemplate template;

	@Before
	public void startCamel() throws Exception {
		context = new DefaultCamelContext();
		context.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				// split(body()) turns the outer list into one exchange per lookup part, so the
				// producer sees each part as its own message; the quiesce test counts on getting
				// two parts.
				from("direct:lookup").split(body()).to(esp.url("POSTPAID_LOOKUP"));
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
	public void usageRecordsArriveWithANewUuidLast() throws Exception {
		// A list body gives one event per inner list, and the test expects the producer to add a
		// generated UUID as the last field.
		template.sendBody(esp.url("USAGE_STREAM"), asList(edr("491"), edr("492")));

		List<String> rows = esp.rows("USAGE_STREAM");
		assertEquals(2, rows.size());
		// A comma followed by a lower-case hex UUID of 36 characters, which is why the last 36
		// characters of the two rows are compared below.
		String uuid = ",[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
		assertTrue(rows.get(0), rows.get(0).matches("I,N:" + String.join(",", edr("491")) + uuid));
		assertTrue(rows.get(1), rows.get(1).matches("I,N:" + String.join(",", edr("492")) + uuid));
		// Each row gets its own UUID, not one shared by the whole exchange.
		assertNotEquals(rows.get(0).substring(rows.get(0).length() - 36), rows.get(1).substring(rows.get(1).length() - 36));
	}

	@Test
	public void lookupPartsAreUpsertedAndTheProjectIsQuiescedAfterTheLast() throws Exception {
		// The first part holds 491 and 492 as POSTPAID, and the second sets 491 to PREPAID; the
		// expected rows show an upsert by key, so 491 keeps one row with the later value.
		template.sendBody("direct:lookup", asList(
				asList(asList("491", "POSTPAID"), asList("492", "POSTPAID")),
				singletonList(asList("491", "PREPAID"))));

		assertEquals(asList("I,N:491,PREPAID", "I,N:492,POSTPAID"), esp.rows("POSTPAID_LOOKUP"));
		// split with limit -1 gives n+1 pieces for n matches, so 2 means the quiesce message was
		// printed exactly once for the two parts.
		assertEquals(2, output.text().split("Project POSTPAID_THROTTLE_EVENT quiesced", -1).length);
	}

	@Test
	public void contactsAreInserted() throws Exception {
		template.sendBody(esp.url("CONTACT_STREAM"), singletonList(asList("491", "2026-12-12 10:00:00", "SMS")));

		assertEquals(singletonList("I,N:491,2026-12-12 10:00:00,SMS"), esp.rows("CONTACT_STREAM"));
	}

	@Test
	public void consumerForwardsTheRowsAndThenTheInsertsOnly() throws Exception {
		// This row is published before the consumer route exists yet is expected first, so a new
		// consumer first gets the window's current rows.
		esp.publish("CONTACT_STREAM", "i,n,491,2026-12-12 10:00:00,SMS");
		MockEndpoint contacts = context.getEndpoint("mock:CONTACT_STREAM", MockEndpoint.class);
		// Of the four rows published below, with opcodes p, i, u and d, only the i row is expected
		// to be forwarded.
		contacts.expectedBodiesReceived("I,N:491,2026-12-12 10:00:00,SMS", "I,N:492,2026-12-12 11:00:00,MAIL");
		// The assert period keeps the mock watching for a second after the two bodies, so a late
		// extra body still fails the test.
		contacts.setAssertPeriod(1000);
		consume("CONTACT_STREAM");

		esp.publish("CONTACT_STREAM", "p,n,491,2026-12-12 10:00:00,CALL", "i,n,492,2026-12-12 11:00:00,MAIL",
				"u,n,492,2026-12-12 11:00:00,SMS", "d,n,491,2026-12-12 10:00:00,CALL");

		contacts.assertIsSatisfied();
	}

	@Test
	public void producerFailures() throws Exception {
		// Each case checks one failure by its message: an unknown window fails at the schema
		// query, then a lookup row with an empty key, a field count that differs from the schema,
		// and text that can't be read as a date.
		assertFails(esp.url("NO_SUCH_LOOKUP"), emptyList(), "Schema query (" + esp.url("NO_SUCH_LOOKUP") + "?get=schema) failed");
		assertFails("direct:lookup", singletonList(singletonList(asList("491", ""))), "Record without correct key: [491, ]");
		assertFails(esp.url("CONTACT_STREAM"), singletonList(asList("491", "SMS")), "Event has 2 fields, its schema 3: i,n,491,SMS");
		assertFails(esp.url("CONTACT_STREAM"), singletonList(asList("491", "today", "SMS")), "A field of type date can't be read from today");
		// None of the failed sends left a row behind.
		assertEquals(emptyList(), esp.rows("POSTPAID_LOOKUP"));
		assertEquals(emptyList(), esp.rows("CONTACT_STREAM"));

		// One good send comes first, so after the server stops, the next send fails at
		// publisherInject rather than at the schema query; the client thread reports the write
		// failure asynchronously, hence the await.
		template.sendBody("direct:lookup", singletonList(singletonList(asList("491", "POSTPAID"))));
		esp.stop();
		assertFails("direct:lookup", singletonList(singletonList(asList("492", "POSTPAID"))), "publisherInject() failed: p,n,492,POSTPAID");
		output.await("Client services thread failed with code: pubsubCode_WRITEFAILED");
	}

	@Test
	public void consumerReportsALostServer() throws Exception {
		consume("CONTACT_STREAM");

		esp.stop();

		// A lost server shows up only as printed text, not as an exception, so the test waits for
		// the message.
		output.await("Server disconnect");
	}

	@Test
	public void consumerOfAnUnknownWindowFailsToStart() throws Exception {
		try {
			// Adding the route starts its consumer, which queries the schema; Camel wraps the
			// failure, so the loop below walks down to the innermost cause.
			consume("NO_SUCH_WINDOW");
			fail();
		} catch (Exception e) {
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			assertEquals("Schema query (" + esp.url("NO_SUCH_WINDOW") + "?get=schema) failed", cause.getMessage());
		}
	}

	/**
	 * Adds a route from the window to mock:<window> on the running context, which starts its
	 * consumer at once.
	 */
	private void consume(String window) throws Exception {
		context.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				from(esp.url(window)).to("mock:" + window);
			}
		});
	}

	/**
	 * Sends body to uri and expects an exception whose cause chain holds message; the walk stops
	 * at the first cause with that text or at the root, so an outer wrapper with other text can't
	 * hide it.
	 */
	private void assertFails(String uri, Object body, String message) {
		try {
			template.sendBody(uri, body);
			fail("no failure: " + message);
		} catch (Exception e) {
			Throwable cause = e;
			while (cause.getCause() != null && !message.equals(cause.getMessage())) {
				cause = cause.getCause();
			}
			assertEquals(message, cause.getMessage());
		}
	}
}
