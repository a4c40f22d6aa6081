/*
 * Route policy that stops and restarts three EDR routes around routes whose id contains "lookup".
 * When such a route starts, the routes with the three ids below are stopped; when it resumes, they
 * are started again before the superclass hook runs. All other callbacks only delegate to
 * RoutePolicySupport. Errors from stopping or starting are printed and swallowed, so the lookup
 * route's own lifecycle goes on.
 */
package com.ralnoro.o2.cep.pcrf;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.Route;
import org.apache.camel.impl.RoutePolicySupport;
import org.apache.camel.spi.RouteContext;

public class PolicyForStartAndStopRoutes extends RoutePolicySupport {

	private static final String PCRF_EDR_FONIC = "pcrf-edr-fonic";
	private static final String PCRF_EDR_PREPAID = "pcrf-edr-prepaid";
	private static final String PCRF_EDR_POSTPAID = "pcrf-edr-postpaid";

	/**
	 * Refreshed from the route's context on each matching start or resume.
	 */
	private CamelContext camelContext;

	@Override
	public void onInit(Route route) {
		super.onInit(route);
	}

	@Override
	public void onRemove(Route route) {
		super.onRemove(route);
	}

	@Override
	public void onStart(Route route) {
		super.onStart(route);
		if (route.getId().contains("lookup")) {
			RouteContext context = route.getRouteContext();
			try {
				camelContext = context.getCamelContext();

				// The routes are stopped in this order; if one stop throws, the later ones are
				// skipped.
				camelContext.stopRoute(PCRF_EDR_POSTPAID);
				camelContext.stopRoute(PCRF_EDR_PREPAID);
				camelContext.stopRoute(PCRF_EDR_FONIC);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onStop(Route route) {
		super.onStop(route);
	}

	@Override
	public void onSuspend(Route route) {
		super.onSuspend(route);
	}

	@Override
	public void onResume(Route route) {
		if (route.getId().contains("lookup")) {
			RouteContext context = route.getRouteContext();
			try {
				camelContext = context.getCamelContext();
				camelContext.startRoute(PCRF_EDR_POSTPAID);
				camelContext.startRoute(PCRF_EDR_PREPAID);
				camelContext.startRoute(PCRF_EDR_FONIC);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		super.onResume(route);
	}

	@Override
	public void onExchangeBegin(Route route, Exchange exchange) {
		super.onExchangeBegin(route, exchange);
	}

	@Override
	public void onExchangeDone(Route route, Exchange exchange) {
		super.onExchangeDone(route, exchange);
	}
}
