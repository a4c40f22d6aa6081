/*
 * Runs two processors, each in its own route, in a Camel context that is built before each test
 * and stopped after it; bodies reach them through a ProducerTemplate. "direct:single" parses the
 * text as CSV before CreateSingleFileInput turns each record into an insert line. "direct:clean"
 * hands raw text to CleanSpacesFromString. One test sends the same records from two threads at
 * once, so any reply that mixes up record times fails.
 */
package com.ralnoro.o2.cep.pcrf;

import static com.ralnoro.test.TestRows.edr;
import static com.ralnoro.test.TestRows.edrLine;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.camel.CamelContext;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ralnoro.esp.utils.CreateSingleFileInput;

/**
 * The processors that no route of the program uses, each in a route of its own.
 */
public class TextProcessorsTest {

	private CamelContext context;
	private ProducerTemplate template;

	@Before
	public void startCamel() throws Exception {
		context = new DefaultCamelContext();
		context.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				// The CSV unmarshal turns the body into a list of records, each a list of field
				// strings, before the processor sees it.
				from("direct:single").unmarshal().csv().process(new CreateSingleFileInput());
				from("direct:clean").process(new CleanSpacesFromString());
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
	public void edrRecordsBecomeInsertLinesWithTheTwoEpochTimes() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Both trailing values are epoch milliseconds parsed in the JVM's default zone: field 32
		// (the reset time) first, then field 1 (the event time).
		String times = "," + format.parse("2013-12-28 00:00:00").getTime() + "," + format.parse("2013-12-11 10:20:18").getTime() + "\n";

		Object lines = template.requestBody("direct:single", edrLine("491") + "\n" + edrLine("492") + "\n");

		// Each output line is "i,n," and the first 42 fields of the record, followed by the two
		// times.
		assertEquals("i,n," + String.join(",", edr("491").subList(0, 42)) + times
				+ "i,n," + String.join(",", edr("492").subList(0, 42)) + times, lines);
	}

	@Test
	public void exchangesAtTheSameTimeEachReadTheirOwnTimes() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder records = new StringBuilder();
		StringBuilder expected = new StringBuilder();
		// Fifty records with seconds 10 to 59, so every event time, and thus every trailing value,
		// differs.
		for (int second = 10; second < 60; second++) {
			List<String> record = edr("491");
			record.set(1, "2013-12-11 10:20:" + second);
			records.append(String.join(",", record)).append('\n');
			expected.append("i,n,").append(String.join(",", record.subList(0, 42))).append(',')
					.append(format.parse("2013-12-28 00:00:00").getTime()).append(',')
					.append(format.parse(record.get(1)).getTime()).append('\n');
		}
		// Two threads share one template for 40 requests, and every reply must equal the whole
		// expected text.
		ExecutorService threads = Executors.newFixedThreadPool(2);
		try {
			List<Future<Object>> lines = new ArrayList<Future<Object>>();
			for (int exchange = 0; exchange < 40; exchange++) {
				lines.add(threads.submit(() -> template.requestBody("direct:single", records.toString())));
			}
			for (Future<Object> line : lines) {
				assertEquals(expected.toString(), line.get());
			}
		} finally {
			// Shuts the pool down in finally so that its threads end even when an assertion fails.
			threads.shutdown();
		}
	}

	@Test
	public void wrappedLinesLoseTheirWrappingAndTheSpacesAroundFields() {
		// Brackets, quotes and the spaces around each comma are dropped, while the line break
		// between records stays.
		Object lines = template.requestBody("direct:clean", "[ 491 , POSTPAID ,x ]\n\" 492,  PREPAID \"");

		assertEquals("491,POSTPAID,x\n492,PREPAID", lines);
	}
}
