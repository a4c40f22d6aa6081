package sas.com.dfESP.api.server.ReferenceIMPL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the ESP client library: settings that hold for the whole library.
 */
public class dfESPlibrary {

	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * The format in which date fields are read from event text and written by toStringCSV.
	 */
	public static synchronized void setDateFormat(SimpleDateFormat format) {
		dateFormat = (SimpleDateFormat) format.clone();
	}

	static synchronized Date parseDate(String text) throws ParseException {
		return dateFormat.parse(text);
	}

	static synchronized String formatDate(Date date) {
		return dateFormat.format(date);
	}
}
