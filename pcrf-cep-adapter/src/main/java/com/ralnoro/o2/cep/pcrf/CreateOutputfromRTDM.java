/*
 * Logs the class of whatever body arrives, or a notice when the body is null; it sets no out
 * message and changes nothing.
 */
package com.ralnoro.o2.cep.pcrf;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class CreateOutputfromRTDM implements Processor {
	@Override
	public void process(Exchange exchange) throws Exception {
		Object msgList = exchange.getIn().getBody();
		if (msgList != null) {
			System.out.println("Start Output from RTDM Engine, Type: "
					+ msgList.getClass().getName());
		} else {
			System.out.println("No output from rtdm");
		}

	}

}
