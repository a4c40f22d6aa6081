/*
 * Returns today and each of the three previous days as text formatted with
 * DownTimeFilter.DATA_FORMAT, so each result carries the date plus the current time of day, in the
 * JVM's default zone.
 */
package com.ralnoro.o2.cep.pcrf;

import org.joda.time.DateTime;

public class DownloadStrategy {
	public static String DATA_FORMAT = "yyyyMMdd";

	public String getToday() {
		DateTime today = new DateTime();
		return today.toString(DownTimeFilter.DATA_FORMAT);
	}

	public String getYesterday() {
		DateTime today = new DateTime();

		return today.minusDays(1).toString(DownTimeFilter.DATA_FORMAT);
	}

	public String getOneDayBeforeYesterday(){
		DateTime today = new DateTime();

		return today.minusDays(2).toString(DownTimeFilter.DATA_FORMAT);
	}

	public String getTwoDaysBeforeYesterday(){
		DateTime today = new DateTime();

		return today.minusDays(3).toString(DownTimeFilter.DATA_FORMAT);
	}

}
