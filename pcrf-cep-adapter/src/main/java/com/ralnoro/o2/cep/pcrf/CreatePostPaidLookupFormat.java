/*
 * Turns a list of rows into text lines "msisdn,POSTPAID" for rows whose second cell equals
 * POSTPAID ignoring case; other rows are dropped, and an empty input yields an empty string.
 */
package com.ralnoro.o2.cep.pcrf;

import java.util.List;
import java.util.ListIterator;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class CreatePostPaidLookupFormat implements Processor {
	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) throws Exception {
		List<List<String>> recordsInCSV = (List<List<String>>) exchange.getIn()
				.getBody();

		ListIterator<List<String>> csvLines = recordsInCSV.listIterator();

		List<String> csvList = null;

		StringBuffer buffer = new StringBuffer();

		while (csvLines.hasNext()) {
			csvList = csvLines.next();
			String msisdn = csvList.get(0);
			// Each row needs at least two cells, or get(1) throws.
			if (csvList.get(1).equalsIgnoreCase("POSTPAID")) {
				buffer.append(msisdn).append(",").append("POSTPAID").append("\n");
			}

		}

		exchange.getOut().setBody(buffer.toString());
	}
}
