/*
 * Turns a Camel body of parsed CSV rows (a list of string lists) into one text body with one line
 * per row. Each row is cut to its first 42 fields. Two date fields are appended as epoch
 * milliseconds, and "i" and "n" are put in front.
 */
package com.ralnoro.esp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringUtils;

public class CreateSingleFileInput implements Processor  {
	
	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static String DELIMITER = ",";

	@Override
	public void process(Exchange exchange) throws Exception {

		List<List<String>> recordsInCSV = (List<List<String>>) exchange.getIn()
				.getBody();

		ListIterator<List<String>> csvLines = recordsInCSV.listIterator();
		List<String> csvList = null;
		List<String> shortCSVList = null;
		int counter = 0;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATA_FORMAT);
		
		StringBuffer buffer = new StringBuffer();



		while (csvLines.hasNext()) {

			csvList = csvLines.next() ;
			// A row with fewer than 42 fields makes subList throw IndexOutOfBoundsException.
			shortCSVList     = new ArrayList<String>(csvList.subList(0, 42)); // take only the first 42 fields	
			// append fields 32 and 1 as epoch millis, then prefix opcode and flag
			shortCSVList.add(Long.toString(dateFormat.parse(shortCSVList.get(32)).getTime()));
			// Indexes 32 and 1 are read before the two prefixes are inserted, so they still point
			// at the row's original fields; a value not matching DATA_FORMAT throws
			// ParseException.
			shortCSVList.add(Long.toString(dateFormat.parse(shortCSVList.get(1)).getTime()));
			shortCSVList.add(0, "n");
			shortCSVList.add(0, "i");
			
			// Join in order to export to CSV file
	        String line = StringUtils.join(shortCSVList, ",");	
	        // Every line, the last included, ends with a newline; an empty row list gives an empty
	        // body.
	        buffer.append(line).append("\n");

		}
		
		exchange.getOut().setBody(buffer.toString());

		
	}

}
