package com.ralnoro.o2.cep.pcrf;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.camel.Endpoint;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.component.file.GenericFileEndpoint;
import org.apache.camel.main.Main;
import org.apache.camel.model.ProcessorDefinition;

/**
 * The adapter program: EDR files from the PCRF FTP server, the lookup lists and the contacts go to
 * their ESP windows, and the throttle events of the ESP output windows go on to RTDM. Every
 * endpoint URI, window and RTDM address comes from the settings, pcrf.properties.
 */
public class PCRFFTPServer extends RouteBuilder {

	/**
	 * These are route IDs that also pick the settings keys: "pcrf-edr-fonic" reads
	 * "edr.fonic.uri". The lookup routes restart the EDR routes by these IDs.
	 */
	private static final String[] EDR_ROUTES = { "pcrf-edr-postpaid", "pcrf-edr-prepaid", "pcrf-edr-fonic" };
	/**
	 * Each split exchange carries up to 1000 lines, so 2500 lines give groups of 1000, 1000 and
	 * 500.
	 */
	private static final int LOOKUP_GROUP_SIZE = 1000;
	private static final QName RTDM_SERVICE = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/rtdm-1.1/wsdl/", "EventService");

	/**
	 * This is static so processors can read it through isDebug. Each new instance overwrites it.
	 */
	private static boolean debug;

	private final Properties settings;

	public PCRFFTPServer(Properties settings) {
		this.settings = settings;
		// A missing key or any value other than "true", in any case, gives false.
		debug = Boolean.parseBoolean(settings.getProperty("debug"));
	}

	public static boolean isDebug() {
		return debug;
	}

	/**
	 * Runs the routes until the program is stopped. A settings file given as argument replaces the
	 * shipped one.
	 */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// If the shipped file is not on the classpath, the stream is null and load throws
		// NullPointerException.
		try (InputStream in = args.length > 0 ? new FileInputStream(args[0])
				: PCRFFTPServer.class.getResourceAsStream("/pcrf.properties")) {
			settings.load(in);
		}
		Main main = new Main();
		main.addRouteBuilder(new PCRFFTPServer(settings));
		main.run();
	}

	@Override
	public void configure() throws Exception {
		String usageWindow = settings.getProperty("edr.window");
		for (String route : EDR_ROUTES) {
			from(edrFiles(settings.getProperty(route.replace("pcrf-edr-", "edr.") + ".uri")))
					.routeId(route).unmarshal().csv().to(usageWindow);
		}

		// the lookup routes come after the EDR routes, which their policy stops when they start
		ProcessorDefinition<?> postpaidLookup = from(settings.getProperty("lookup.postpaid.uri"))
				.routeId("lookup-postpaid").routePolicy(new PolicyForStartAndStopRoutes())
				.unmarshal().csv().process(new CreatePostPaidLookupFormat());
		toLookupWindow(postpaidLookup, settings.getProperty("lookup.postpaid.window"));
		ProcessorDefinition<?> throttleLookup = from(settings.getProperty("lookup.throttle.uri"))
				.routeId("lookup-throttle-id").routePolicy(new PolicyForStartAndStopRoutes())
				.process(new ParseExcelFile()).marshal().csv();
		toLookupWindow(throttleLookup, settings.getProperty("lookup.throttle.window"));

		from(settings.getProperty("contacts.uri")).routeId("contacts")
				.unmarshal().csv().to(settings.getProperty("contacts.window"));

		rtdmRoute("fonic", true, new com.ralnoro.o2.rtdm.fonic.EventService(
				com.ralnoro.o2.rtdm.fonic.EventService.WSDL_LOCATION, RTDM_SERVICE).getEventPort());
		rtdmRoute("prepaid", true, new com.ralnoro.o2.rtdm.prepaid.EventService(
				com.ralnoro.o2.rtdm.prepaid.EventService.WSDL_LOCATION, RTDM_SERVICE).getEventPort());
		rtdmRoute("postpaid", true, new com.ralnoro.o2.rtdm.postpaid.EventService(
				com.ralnoro.o2.rtdm.postpaid.EventService.WSDL_LOCATION, RTDM_SERVICE).getEventPort());
		rtdmRoute("secondstep", false, new com.ralnoro.o2.rtdm.SecondStepPostpaid.EventService(
				com.ralnoro.o2.rtdm.SecondStepPostpaid.EventService.WSDL_LOCATION, RTDM_SERVICE).getEventPort());
	}

	/**
	 * Day folders of the last four days, recursively, without the files named "trans", in the
	 * order of SortingStrategy.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Endpoint edrFiles(String uri) {
		// The URI must name a file-based endpoint such as file: or ftp:, or getEndpoint fails.
		GenericFileEndpoint endpoint = getContext().getEndpoint(uri, GenericFileEndpoint.class);
		ExcludeDoneFilesFilter filter = new ExcludeDoneFilesFilter();
		filter.setStrategy(new DownloadStrategy());
		endpoint.setFilter(filter);
		endpoint.setSorter(new SortingStrategy());
		endpoint.setRecursive(true);
		return endpoint;
	}

	/**
	 * Publishes the lookup lines in groups, then starts the EDR routes again.
	 */
	private void toLookupWindow(ProcessorDefinition<?> route, String window) {
		// end() closes the split, so the start processors added below run once per file, after
		// every group has been sent.
		route.split(body().tokenize("\n", LOOKUP_GROUP_SIZE, false)).unmarshal().csv().to(window).end();
		for (String edrRoute : EDR_ROUTES) {
			route.process(new ProcessorForStartingRoute(edrRoute));
		}
	}

	/**
	 * ESP output window, on the first-step routes only events of the last days, the RTDM event,
	 * the call of the port at the address from the settings, the reply.
	 */
	private void rtdmRoute(String name, boolean firstStep, Object port) {
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				settings.getProperty("rtdm." + name + ".address"));
		ProcessorDefinition<?> route = from(settings.getProperty("rtdm." + name + ".window")).routeId("rtdm-" + name);
		if (firstStep) {
			// rtdm.days is pasted into the Simple expression as text, so it must be a literal that
			// the method accepts.
			route = route.filter().method(new DownTimeFilter(),
					"numberOfDaysToFilter(${body}, " + settings.getProperty("rtdm.days") + ")");
		}
		route.process(new CreateInputForRTDM(settings.getProperty("rtdm." + name + ".event")))
				.bean(port, "event").process(new CreateOutputfromRTDM());
	}
}
