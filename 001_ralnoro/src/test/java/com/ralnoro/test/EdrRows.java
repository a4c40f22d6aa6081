package com.ralnoro.test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EDR rows of 68 fields like DataGeneration's model row: 0 trigger type, 1 event time, 2 and 4
 * MSISDN, 32 next reset time.
 */
public final class EdrRows {

	public static final String MODEL = "2,2013-12-11 10:20:18,4915550100000,262070000000001,4915550100000,3550000000000001,2147483646,,,,,262070000000002,,203.0.113.10,26207,1,Local,2001,5,10.60.90.177,internet,7424000,6144000,,,,Q_107_local_Month,2,245761,61439,,8136,2013-12-28 00:00:00,,,,,,,,10.80.12.132,,10.60.90.177,,0,,,0,,,,,,,,,,2013-11-28 00:00:00,,,,,,,,,,1";

	private EdrRows() {
	}

	/**
	 * The model row with another MSISDN.
	 */
	public static List<String> edr(String msisdn) {
		List<String> fields = new ArrayList<String>(Arrays.asList(MODEL.split(",", -1)));
		fields.set(2, msisdn);
		fields.set(4, msisdn);
		return fields;
	}

	public static String edrLine(String msisdn) {
		return String.join(",", edr(msisdn));
	}
}
