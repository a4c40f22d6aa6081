/*
 * Checks the RTDM client packages against a local SOAP endpoint that the RtdmStandIn rule
 * publishes again for each test. Most tests turn an "I,N:..." line into an event object by running
 * a Camel processor on a bare exchange. They send that event through a client port that the rule
 * has pointed at the endpoint, then compare the data items in the answer. One test instead runs
 * each package's client main in a child JVM against a rewritten WSDL and reads what it prints. The
 * process helper is the shared path from a line to an event.
 */
package com.ralnoro.o2.cep.pcrf;

import static com.ralnoro.test.TestRows.throttleFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.impl.DefaultExchange;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.test.RtdmStandIn;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.DataItemResponseType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.DataItemType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventType;

public class RtdmEventsTest {

	/**
	 * Qualified service name in the WSDL's target namespace; every EventService here is built with
	 * it, because the JAX-WS Service looks the service up by this name in the WSDL it reads.
	 */
	private static final QName SERVICE = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", "EventService");
	/**
	 * Each name is appended to the client package prefix in the first test, so each must hold an
	 * EventPortType_EventPort_Client main class and its own FaultException.
	 */
	private static final String[] CLIENT_PACKAGES = { "fonic", "prepaid", "postpaid", "SecondStepPostpaid" };

	/**
	 * JUnit publishes the endpoint before each test and stops it after, so each test gets a fresh
	 * free-port address.
	 */
	@Rule
	public RtdmStandIn rtdm = new RtdmStandIn();
	/**
	 * Holds the rewritten WSDL for the child JVMs; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Starts the children one at a time with this JVM's java binary and class path, merging stderr
	 * into stdout so a single read collects everything printed. Each child must exit with 0 and
	 * print the endpoint's fault wrapped in its own package's FaultException.
	 */
	@Test
	public void eachClientMainPrintsTheFaultOfItsEmptyCall() throws Exception {
		// The copy's service address is this test's endpoint, so the children call it rather than
		// the address shipped in the WSDL.
		String wsdl = rtdm.wsdl(folder.getRoot().toPath()).toString();
		for (String clientPackage : CLIENT_PACKAGES) {
			Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", System.getProperty("java.class.path"),
					"com.ralnoro.o2.rtdm." + clientPackage + ".EventPortType_EventPort_Client", wsdl)
					.redirectErrorStream(true).start();
			// Reads to end of stream before waitFor; this returns once the child closes its
			// output, and keeps a full pipe from stalling the child.
			String printed = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

			// The printed text is the assertion message, so a failure shows the child's output.
			assertEquals(printed, 0, client.waitFor());
			// The expected fault text is what the endpoint answers to a request that carries no
			// event.
			assertTrue(printed, printed.contains("Expected exception: FaultException has occurred.\n"
					+ "com.ralnoro.o2.rtdm." + clientPackage + ".FaultException: The request holds no event"));
		}
	}

	/**
	 * Sends one line, as events under three names, through three different client packages; every
	 * answer must carry its own event name and the same 19 items, 14 with values and 5 empty.
	 */
	@Test
	public void firstStepEventsCarryTheLineValuesThroughEachPort() throws Exception {
		// A fixed time keeps Transaction_ID predictable: throttleFields puts this time in fields 0
		// and 2 and the time eight days later in field 1.
		LocalDateTime time = LocalDateTime.of(2026, 12, 12, 10, 0);
		String line = "I,N:" + throttleFields(time, "491");
		// One WSDL URL serves all three services, since each EventService takes its WSDL location
		// as an argument.
		URL wsdl = com.ralnoro.o2.rtdm.fonic.EventService.WSDL_LOCATION;
		// All three ports answer the shared EventResponseType, so one map keyed by the distinct
		// event names holds every answer.
		Map<String, com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType> responses = new HashMap<>();
		// The processor leaves the event as the out body; for these names it is the shared
		// EventType.
		EventType event = (EventType) process(new CreateInputForRTDM("RTCC CEP Fonic Throttle Event"), line);
		responses.put("RTCC CEP Fonic Throttle Event", rtdm.point(new com.ralnoro.o2.rtdm.fonic.EventService(wsdl, SERVICE).getEventPort()).event(event));
		event = (EventType) process(new CreateInputForRTDM("RTCC CEP Prepaid Throttle Event"), line);
		responses.put("RTCC CEP Prepaid Throttle Event", rtdm.point(new com.ralnoro.o2.rtdm.prepaid.EventService(wsdl, SERVICE).getEventPort()).event(event));
		event = (EventType) process(new CreateInputForRTDM("TEST_RTCC_CEP_Event"), line);
		responses.put("TEST_RTCC_CEP_Event", rtdm.point(new com.ralnoro.o2.rtdm.postpaid.EventService(wsdl, SERVICE).getEventPort()).event(event));

		for (Map.Entry<String, EventResponseType> response : responses.entrySet()) {
			assertEquals(response.getKey(), response.getValue().getName());
			Map<String, String> items = new HashMap<>();
			// Every item is read as text, including the Int_ and Float_ ones, so values are
			// compared as strings.
			for (DataItemResponseType item : response.getValue().getBody().getData()) {
				items.put(item.getName(), item.getString().getVal());
			}
			Map<String, String> expected = new HashMap<>();
			expected.put("MSISDN", "491");
			// Fields 0, 6, 33 and 1 of the line joined by underscores: "2026-12-12 10:00:00",
			// "491", "262070000000001", "2026-12-20 10:00:00".
			expected.put("Transaction_ID", "2026-12-12 10:00:00_491_262070000000001_2026-12-20 10:00:00");
			expected.put("Name", "Test");
			// Type, Float_1, Yes_No_1 and Int_3 echo fields 43 to 46 of the line: POSTPAID, 0.75,
			// Y, 300.
			expected.put("Type", "POSTPAID");
			expected.put("Yes_No_1", "Y");
			expected.put("Int_1", "8");
			expected.put("Int_2", "0");
			expected.put("Int_3", "300");
			expected.put("Int_4", "1");
			expected.put("Float_1", "0.75");
			expected.put("Float_2", "1.1");
			expected.put("Float_3", "1.1");
			expected.put("String_1", "262070000000001");
			expected.put("String_2", "Q_107_local_Month");
			// Items the line leaves empty still come back, with empty text, so they must be in the
			// expected map.
			for (String empty : new String[] { "Yes_No_2", "Yes_No_3", "Yes_No_4", "String_3", "String_4" }) {
				expected.put(empty, "");
			}
			// Map equality ignores order but needs the same names and values, so an extra or
			// missing item fails.
			assertEquals(expected, items);
		}
	}

	/**
	 * Inspects the event before any call to see the defaults the processor gives to empty trailing
	 * fields.
	 */
	@Test
	public void emptyFieldsAtTheEndOfALineGiveTheirDefaults() throws Exception {
		// The anchored pattern turns "...,POSTPAID,0.75,Y,300" into "...,POSTPAID,,,", which keeps
		// all 47 fields but leaves fields 44 to 46 empty.
		String line = "I,N:" + throttleFields(LocalDateTime.of(2026, 12, 12, 10, 0), "491").replaceAll("0.75,Y,300$", ",,");

		EventType event = (EventType) process(new CreateInputForRTDM("TEST_RTCC_CEP_Event"), line);

		// Float is checked before Int, and the String holder is used when neither of them is set.
		Map<String, Object> items = new HashMap<>();
		for (DataItemType item : event.getBody().getData()) {
			items.put(item.getName(), item.getFloat() != null ? item.getFloat().getVal()
					: item.getInt() != null ? item.getInt().getVal() : item.getString().getVal());
		}
		// The boxed types matter: 0.0 is a Double and 0L a Long, so an empty Int that defaulted to
		// an Integer 0 would not be equal.
		assertEquals(0.0, items.get("Float_1"));
		assertEquals("", items.get("Yes_No_1"));
		assertEquals(0L, items.get("Int_3"));
	}

	/**
	 * A line of ten fields under the second-step name yields the SecondStepPostpaid package's own
	 * EventType, not the shared one.
	 */
	@Test
	public void secondStepLinesGoThroughTheSecondStepPort() throws Exception {
		// In the expected answer, fields 0 and 1 come back as CAA_ID=17.0 and CAM_ID=4.0, field 4
		// as THROTTLE_VOLUME, field 5 as Days_Remaining=3.0, and field 9 as PROFILE_ID.
		Object event = process(new CreateInputForRTDM("RTCC CEP Postpaid Throttle 2nd Step Event"),
				"I,N:17,4,491,-,1024.5,3,2026-12-10 10:00:00,2026-12-31 00:00:00,1,P7");

		// This package keeps its schema types in its own stuff subpackage, so the shared types
		// cannot be used here.
		com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventResponseType response = rtdm.point(
				new com.ralnoro.o2.rtdm.SecondStepPostpaid.EventService(com.ralnoro.o2.rtdm.SecondStepPostpaid.EventService.WSDL_LOCATION, SERVICE).getEventPort())
				.event((com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventType) event);

		assertEquals("RTCC CEP Postpaid Throttle 2nd Step Event", response.getName());
		// Items are appended in answer order, so the pattern checks their order as well as their
		// values.
		StringBuilder items = new StringBuilder();
		for (com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.DataItemResponseType item : response.getBody().getData()) {
			items.append(item.getName()).append('=').append(item.getString().getVal()).append(';');
		}
		// TransactionID joins fields 0, 8 and 9 with a trailing underscore; the ".*" after each
		// date accepts any suffix after the seconds in the ISO form returned.
		assertTrue(items.toString(), items.toString().matches("TransactionID=17_1_P7_;MSISDN=491;CAM_ID=4.0;IN_THROTTLE=true;CAA_ID=17.0;"
				+ "THROTTLE_VOLUME=1024.5;Days_Remaining=3.0;PROFILE_ID=P7;CAA_SEND_DATE=2026-12-10T10:00:00.*;"
				+ "CAA_VALID_TO_DATE=2026-12-31T00:00:00.*;Name=Test;"));
	}

	@Test
	public void fixedInputGoesThroughThePostpaidPort() throws Exception {
		// The current time is enough here because none of the values checked below is taken from
		// it.
		EventType event = (EventType) process(new CreateFixedInputForRTDM(), "I,N:" + throttleFields(LocalDateTime.now(), "491"));

		EventResponseType response = rtdm.point(new com.ralnoro.o2.rtdm.postpaid.EventService(
				com.ralnoro.o2.rtdm.postpaid.EventService.WSDL_LOCATION, SERVICE).getEventPort()).event(event);

		// The answer's name and its MSISDN differ from the line's event name and its 491.
		assertEquals("CEP Event", response.getName());
		assertEquals(18, response.getBody().getData().size());
		assertEquals("MSISDN", response.getBody().getData().get(0).getName());
		assertEquals("491550100000", response.getBody().getData().get(0).getString().getVal());
		// Index 11 is the twelfth of the 18 items.
		assertEquals("1.0", response.getBody().getData().get(11).getString().getVal());
	}

	/**
	 * The second-step handler checks its fields in the constructor and refuses bad input with an
	 * IllegalArgumentException that names the value and its target.
	 */
	@Test
	public void secondStepRefusesFieldsThatAreNoNumberOrNoDate() {
		// Ten fields as the handler takes them, without the "I,N:" prefix.
		String[] fields = "17,4,491,-,1024.5,3,2026-12-10 10:00:00,2026-12-31 00:00:00,1,P7".split(",");
		fields[4] = "much";
		assertRefused(fields, "Problem trying to convert much to double. Value should be used as THROTTLE_VOLUME.");
		// Restores field 4 so that the second call fails only on the date in field 7.
		fields[4] = "1024.5";
		fields[7] = "New Year";
		assertRefused(fields, "Problem on parsing New Year as dateTime in format yyyy-MM-dd HH:mm:ss.");
	}

	private static void assertRefused(String[] fields, String message) {
		try {
			new SecondStepRTDMHandler(fields, "2nd");
			// The AssertionError from fail is not an IllegalArgumentException, so it escapes the
			// catch and fails the test when nothing is refused.
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/**
	 * Runs a processor directly on a new exchange with its own context, without a route, and
	 * returns the out body; this is null if the processor never set one.
	 */
	private static Object process(Processor processor, String body) throws Exception {
		Exchange exchange = new DefaultExchange(new DefaultCamelContext());
		exchange.getIn().setBody(body);
		processor.process(exchange);
		return exchange.getOut().getBody();
	}
}
