/*
 * On every exchange, starts the route whose id was given to the constructor; exceptions from
 * startRoute propagate out of process.
 */
package com.ralnoro.o2.cep.pcrf;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ProcessorForStartingRoute implements Processor  {
	
	private String routeName;

	public ProcessorForStartingRoute(String name) {
		this.routeName = name;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		exchange.getContext().startRoute(routeName);
	}
}
