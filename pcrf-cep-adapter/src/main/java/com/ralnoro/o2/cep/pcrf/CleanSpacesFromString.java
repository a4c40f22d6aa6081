package com.ralnoro.o2.cep.pcrf;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringUtils;

/**
 * Camel processor that trims every comma-separated field on each line of a text body.
 */
public class CleanSpacesFromString implements Processor {

	@Override
	public void process(Exchange exchange) throws Exception {

		String inputString = exchange.getIn()
				.getBody(String.class);
		
		String outputString;
		
		String lineString = "";
		
		
		String result = "";
		
		String[] items;
		String[] blockStrings = inputString.split("\n");
		
		for (int i = 0; i<blockStrings.length; i++) {
			lineString = blockStrings[i];
			
			// drop the first and the last character of the line; a shorter line leaves nothing
			result = lineString.length() < 2 ? "" : lineString.substring(1).substring(0, lineString.length()-2);
			// split drops trailing empty fields, so a line ending in commas loses them.
			items = result.split(",");
			
		
			  for (int j=0; j< items.length; j++) {
		            items[j] = items[j].trim();
		        }
		    
		    // Join in order to export to CSV file
		    lineString = StringUtils.join(items, ",");
			
			blockStrings[i] = lineString;
		}
		
		 
		 // Join in order to export to CSV file
		 outputString	 = StringUtils.join(blockStrings, "\n");
			
		 exchange.getOut().setBody(outputString);
		
	}

}
