/*
 * Tells whether a record's timestamp falls on or after the calendar day lying a given number of
 * days before now.
 */
package com.ralnoro.o2.cep.pcrf;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DownTimeFilter {
	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public boolean numberOfDaysToFilter(String body, int days) {
		DateTime now = new DateTime();

		DateTime newTime = now.minusDays(days);

		DateTime eventTime = extractDateTimeFromEDR(body);

		// Both sides are cut to the start of the day, so with days 0 anything from today on
		// passes, including later days.
		return eventTime.withTimeAtStartOfDay().isAfter(
				newTime.withTimeAtStartOfDay())
				|| eventTime.withTimeAtStartOfDay().isEqual(
						newTime.withTimeAtStartOfDay());
	}

	private DateTime extractDateTimeFromEDR(String body) {
		DateTimeFormatter dateStringFormat = DateTimeFormat.forPattern(
				DATA_FORMAT).withZone(DateTimeZone.forID("Europe/Berlin"));
		// Takes the second comma-separated field and drops its first two characters before parsing
		// in Europe/Berlin time.
		return dateStringFormat.parseDateTime(body.split(",")[1].substring(2));
	}

}
