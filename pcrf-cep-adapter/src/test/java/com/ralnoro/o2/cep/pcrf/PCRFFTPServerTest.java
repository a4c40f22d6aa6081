/*
 * End-to-end tests of PCRFFTPServer. Each test loads the shipped pcrf.properties and points its
 * hosts, ports and data folders at a local FTP server on a temporary folder, EspStandIn and
 * RtdmStandIn. It then writes input files and starts the real routes in a fresh CamelContext. An
 * event notifier records the EDR route states whenever a LOOKUP endpoint is sent to, along with
 * each completed exchange of an rtdm- route. Results are read back from window rows and printed
 * output, mostly by polling with await.
 */
package com.ralnoro.o2.cep.pcrf;

import static com.ralnoro.test.CapturedOutput.await;
import static com.ralnoro.test.TestRows.edrLine;
import static com.ralnoro.test.TestRows.throttleFields;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.ServiceStatus;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.management.event.ExchangeCompletedEvent;
import org.apache.camel.management.event.ExchangeSendingEvent;
import org.apache.camel.support.EventNotifierSupport;
import org.apache.ftpserver.FtpServer;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.test.CapturedOutput;
import com.ralnoro.test.EspStandIn;
import com.ralnoro.test.RtdmStandIn;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType;

import stubs.ftp.PcrfFtpServer;
import stubs.rtdm.RtdmServer;

/**
 * The program's own routes, with the shipped settings pointed at test folders and the stand-ins.
 */
public class PCRFFTPServerTest {

	/**
	 * These have to match PCRFFTPServer's EDR route IDs, since statuses are looked up by them.
	 */
	private static final String[] EDR_ROUTES = { "pcrf-edr-postpaid", "pcrf-edr-prepaid", "pcrf-edr-fonic" };

	@Rule
	public EspStandIn esp = new EspStandIn();
	@Rule
	public RtdmStandIn rtdm = new RtdmStandIn();
	@Rule
	public CapturedOutput output = new CapturedOutput();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path ftp;
	private FtpServer ftpServer;
	private CamelContext context;
	private final Properties settings = new Properties();
	/**
	 * Synchronized because the event notifier adds from route threads while the test thread reads.
	 */
	private final List<Exchange> completed = Collections.synchronizedList(new ArrayList<Exchange>());
	private final List<ServiceStatus> edrStatusesWhileLookupsLoad = Collections.synchronizedList(new ArrayList<ServiceStatus>());

	@Before
	public void startStandIns() throws Exception {
		ftp = folder.newFolder("ftp").toPath();
		// freePort serves the FTP server too, not only the ESP side.
		int ftpPort = EspStandIn.freePort();
		ftpServer = PcrfFtpServer.start(ftpPort, ftp.toFile(), "pcrf", "pcrf");
		try (InputStream in = PCRFFTPServer.class.getResourceAsStream("/pcrf.properties")) {
			settings.load(in);
		}
		for (String name : settings.stringPropertyNames()) {
			// Each setting is rewritten by plain text replacement of the ESP and FTP host:port,
			// the RTDM default address and the relative file:data/ prefix; settings without these
			// texts keep their shipped values.
			settings.setProperty(name, settings.getProperty(name).replace("localhost:55555", "localhost:" + esp.port())
					.replace("localhost:2121", "localhost:" + ftpPort).replace(RtdmServer.DEFAULT_ADDRESS, rtdm.address())
					.replace("file:data/", "file:" + folder.getRoot() + "/"));
		}
	}

	@After
	public void stop() throws Exception {
		// context is null when a test fails before start.
		if (context != null) {
			context.stop();
		}
		ftpServer.stop();
	}

	@Test
	public void edrFilesOfTheLastFourDaysReachTheUsageStreamInSortedOrder() throws Exception {
		LocalDate today = LocalDate.now();
		// Today's two postpaid files are named b then a, and the assertion expects the b file's
		// row first, so the order is not alphabetical by name.
		write(day("postpaid", today).resolve("pcrf_edr_b_1_0001.edr.csv"), edrLine("4910001"));
		write(day("postpaid", today).resolve("pcrf_edr_a_1_0002.edr.csv"), edrLine("4910002"));
		// Three days back lies inside the four-day range and is expected; four days back does not,
		// and today's trans file is excluded by name, so 3 of the 5 rows arrive.
		write(day("prepaid", today.minusDays(3)).resolve("pcrf_edr_c_1_0003.edr.csv"), edrLine("4910003"));
		write(day("postpaid", today.minusDays(4)).resolve("pcrf_edr_d_1_0004.edr.csv"), edrLine("4910004"));
		write(day("fonic", today).resolve("pcrf_trans_1_0005.edr.csv"), edrLine("4910005"));
		// EDR files are read only after the lookup route has run and started the EDR routes again.
		write(folder.getRoot().toPath().resolve("lookup/postpaid/list.csv"), "4910001,POSTPAID");

		// Debug on, which the LINE FOR CEP check below depends on.
		start(true);

		// After three rows arrive, two more seconds pass so that a late row from a file that
		// should be skipped would still show in the count.
		await(() -> keys("USAGE_STREAM").size() == 3, "three EDR records");
		Thread.sleep(2000);
		List<String> msisdns = keys("USAGE_STREAM");
		assertEquals(3, msisdns.size());
		assertTrue(msisdns.toString(), msisdns.indexOf("4910001") < msisdns.indexOf("4910002"));
		assertTrue(msisdns.contains("4910003"));
		assertTrue(output.text().contains("LINE FOR CEP PCRF_DATA_USAGE: i,n,2,2013-12-11 10:20:18,4910001,"));
	}

	@Test
	public void postpaidListFillsItsWindowWhileTheEdrRoutesAreStopped() throws Exception {
		write(folder.getRoot().toPath().resolve("lookup/postpaid/list.csv"), "4910001,POSTPAID\n4910002,prepaid\n4910003,postpaid\n");

		start(false);

		// Of the three rows only the two postpaid ones arrive, whatever their case, and their
		// value comes out upper-cased.
		await(() -> keys("POSTPAID_LOOKUP").size() == 2, "the postpaid lookup");
		assertEquals(asList("I,N:4910001,POSTPAID", "I,N:4910003,POSTPAID"), esp.rows("POSTPAID_LOOKUP"));
		// At least one send to a lookup window was seen, and every EDR status recorded then was
		// Stopped.
		assertFalse(edrStatusesWhileLookupsLoad.isEmpty());
		assertEquals(Collections.singleton(ServiceStatus.Stopped), edrStatusesWhileLookupsLoad.stream().collect(Collectors.toSet()));
		// After loading, the lookup route starts the EDR routes again.
		await(() -> asList(EDR_ROUTES).stream().allMatch(route -> context.getRouteStatus(route) == ServiceStatus.Started), "EDR routes started");
	}

	@Test
	public void throttleIdWorkbookFillsItsWindow() throws Exception {
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			XSSFSheet sheet = workbook.createSheet("Throttle ID Overview national");
			// Row 4 carries header text in the status column; data rows follow with status in
			// column 1, ID in column 2 and value in column 8.
			sheet.createRow(4).createCell(1).setCellValue("Status");
			throttleRow(sheet, 5, "available", 101).createCell(8).setCellValue(5000000);
			throttleRow(sheet, 6, "available", 102).createCell(8).setCellValue("unlimited");
			throttleRow(sheet, 7, "reserved", 103).createCell(8).setCellValue(7);
			throttleRow(sheet, 8, "Available", 104).createCell(8).setCellValue("-");
			throttleRow(sheet, 9, "available", 105).createCell(8).setCellFormula("2*1000");
			throttleRow(sheet, 10, "available", 106).createCell(8).setCellValue("250");
			// Stores row 9's formula result in the workbook before it is written.
			workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
			Files.createDirectories(folder.getRoot().toPath().resolve("lookup/throttle"));
			try (OutputStream out = Files.newOutputStream(folder.getRoot().toPath().resolve("lookup/throttle/ids.xlsx"))) {
				workbook.write(out);
			}
		}

		start(false);

		await(() -> keys("THROTTLE_ID_LOOKUP").size() == 5, "the throttle IDs");
		// Reserved 103 is dropped, Available is kept in any case, unlimited becomes
		// 5000000000000000, a dash becomes 0, the formula gives 2000 and the numeric text 250
		// passes as is.
		assertEquals(asList("I,N:101,5000000", "I,N:102,5000000000000000", "I,N:104,0", "I,N:105,2000", "I,N:106,250"),
				esp.rows("THROTTLE_ID_LOOKUP"));
		await(() -> asList(EDR_ROUTES).stream().allMatch(route -> context.getRouteStatus(route) == ServiceStatus.Started), "EDR routes started");
	}

	@Test
	public void contactsReachTheContactStream() throws Exception {
		write(folder.getRoot().toPath().resolve("contacts/contacts.csv"), "4910001,2026-12-12 10:00:00,SMS\n");

		start(false);

		await(() -> keys("CONTACT_STREAM").size() == 1, "the contact");
		assertEquals(asList("I,N:4910001,2026-12-12 10:00:00,SMS"), esp.rows("CONTACT_STREAM"));
		// With debug off the routes print no LINE FOR CEP lines.
		assertFalse(output.text().contains("LINE FOR CEP Contact stream"));
	}

	@Test
	public void throttleEventsOfTheLastDaysReachRtdm() throws Exception {
		start(true);

		// Both first-step events complete their exchanges, but the five-day-old one is filtered
		// out before RTDM and keeps its window row as body, so exactly one first-step reply is
		// found.
		esp.publish("GET_THROTTLE_EVENT_100", "i,n," + throttleFields(LocalDateTime.now(), "4910001"),
				"i,n," + throttleFields(LocalDateTime.now().minusDays(5), "4910002"));
		// The second-step route has no day filter, so this event reaches RTDM whatever its dates.
		esp.publish("GET_THROTTLE_EVENT_2ND_STEP", "i,n,17,4,491,-,1024.5,3,2026-12-10 10:00:00,2026-12-31 00:00:00,1,P7");

		await(() -> completed.size() == 3, "three throttle events");
		List<Object> replies = completed.stream().map(exchange -> exchange.getIn().getBody()).collect(Collectors.toList());
		List<EventResponseType> firstStep = replies.stream().filter(EventResponseType.class::isInstance)
				.map(EventResponseType.class::cast).collect(Collectors.toList());
		assertEquals(1, firstStep.size());
		assertEquals("TEST_RTCC_CEP_Event", firstStep.get(0).getName());
		assertEquals("MSISDN", firstStep.get(0).getBody().getData().get(0).getName());
		assertEquals("4910001", firstStep.get(0).getBody().getData().get(0).getString().getVal());
		assertTrue(replies.stream().anyMatch(com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventResponseType.class::isInstance));
		String printed = output.text();
		assertTrue(printed.contains("Start Output from RTDM Engine, Type: com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventResponseType"));
		assertTrue(printed.contains("Start Output from RTDM Engine, Type: com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventResponseType"));
		assertTrue(printed.contains("Input for rtdm - only fields that are set: "));
		// The TransactionID is built from fields 17, 1 and P7 of the second-step row published
		// above.
		assertTrue(printed.contains("Input for rtdm 2nd step - only used fields: TransactionID#17_1_P7_;"));
	}

	/**
	 * Sets debug before the PCRFFTPServer constructor copies it into its static flag, then adds
	 * the recording notifier before the routes are added and started.
	 */
	private void start(boolean debug) throws Exception {
		settings.setProperty("debug", Boolean.toString(debug));
		context = new DefaultCamelContext();
		context.getManagementStrategy().addEventNotifier(new EventNotifierSupport() {
			@Override
			public void notify(EventObject event) {
				// Only endpoint URIs ending in LOOKUP count, so the lookup window names in the
				// settings must end that way.
				if (event instanceof ExchangeSendingEvent && ((ExchangeSendingEvent) event).getEndpoint().getEndpointUri().endsWith("LOOKUP")) {
					for (String route : EDR_ROUTES) {
						edrStatusesWhileLookupsLoad.add(context.getRouteStatus(route));
					}
				} else if (event instanceof ExchangeCompletedEvent) {
					Exchange exchange = ((ExchangeCompletedEvent) event).getExchange();
					if (exchange.getFromRouteId().startsWith("rtdm-")) {
						completed.add(exchange);
					}
				}
			}

			@Override
			public boolean isEnabled(EventObject event) {
				return true;
			}
		});
		// The routes start with the context, and their file consumers then poll the folders
		// written above.
		context.addRoutes(new PCRFFTPServer(settings));
		context.start();
	}

	/**
	 * The MSISDN of each usage row, the first field of each row of the other windows.
	 */
	private List<String> keys(String window) {
		try {
			// In a usage row such as I,N:2,<time>,4910001 the MSISDN is field 3; in other windows,
			// as in I,N:4910001,POSTPAID, it is field 1 once N: is stripped.
			return esp.rows(window).stream().map(row -> row.split(",")[window.equals("USAGE_STREAM") ? 3 : 1].replace("N:", ""))
					.collect(Collectors.toList());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private Path day(String payType, LocalDate day) throws Exception {
		// Day folders are named yyyyMMdd under the pay type's folder, for example 20131211.
		return Files.createDirectories(ftp.resolve(payType).resolve(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
	}

	private static void write(Path file, String text) throws Exception {
		Files.createDirectories(file.getParent());
		// Written in the platform default charset; the test texts are plain ASCII.
		Files.write(file, text.getBytes());
	}

	/**
	 * Creates a data row with the status in column 1 and the throttle ID in column 2; callers add
	 * the value in column 8.
	 */
	private static XSSFRow throttleRow(XSSFSheet sheet, int row, String status, int throttleId) {
		XSSFRow sheetRow = sheet.createRow(row);
		sheetRow.createCell(1).setCellValue(status);
		sheetRow.createCell(2).setCellValue(throttleId);
		return sheetRow;
	}
}
