package com.ralnoro.o2.cep.pcrf;

import static com.ralnoro.test.TestRows.edr;
import static com.ralnoro.test.TestRows.edrLine;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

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
		String times = "," + format.parse("2013-12-28 00:00:00").getTime() + "," + format.parse("2013-12-11 10:20:18").getTime() + "\n";

		Object lines = template.requestBody("direct:single", edrLine("491") + "\n" + edrLine("492") + "\n");

		assertEquals("i,n," + String.join(",", edr("491").subList(0, 42)) + times
				+ "i,n," + String.join(",", edr("492").subList(0, 42)) + times, lines);
	}

	@Test
	public void wrappedLinesLoseTheirWrappingAndTheSpacesAroundFields() {
		Object lines = template.requestBody("direct:clean", "[ 491 , POSTPAID ,x ]\n\" 492,  PREPAID \"");

		assertEquals("491,POSTPAID,x\n492,PREPAID", lines);
	}
}
