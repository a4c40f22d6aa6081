package com.ralnoro.test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows for the tests: EDR rows of 68 fields like DataGeneration's model row (0 trigger type, 1
 * event time, 2 and 4 MSISDN, 32 next reset time), and throttle events of the ESP output windows.
 */
public final class TestRows {

	/**
	 * The row has 68 fields including the trailing empty ones. Field 1 is the event time and field
	 * 32 the next reset time.
	 */
	public static final String MODEL = "2,2013-12-11 10:20:18,4915550100000,262070000000001,4915550100000,3550000000000001,2147483646,,,,,262070000000002,,203.0.113.10,26207,1,Local,2001,5,10.60.90.177,internet,7424000,6144000,,,,Q_107_local_Month,2,245761,61439,,8136,2013-12-28 00:00:00,,,,,,,,10.80.12.132,,10.60.90.177,,0,,,0,,,,,,,,,,2013-11-28 00:00:00,,,,,,,,,,1";

	public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private TestRows() {
	}

	/**
	 * The model row with another MSISDN.
	 */
	public static List<String> edr(String msisdn) {
		// The limit -1 keeps the trailing empty fields, so all 68 stay. The ArrayList copy lets
		// callers change fields, as the tests do with field 1.
		List<String> fields = new ArrayList<String>(Arrays.asList(MODEL.split(",", -1)));
		fields.set(2, msisdn);
		fields.set(4, msisdn);
		return fields;
	}

	public static String edrLine(String msisdn) {
		return String.join(",", edr(msisdn));
	}

	/**
	 * The 47 fields of a throttle event as CreateInputForRTDM reads them, after "I,N:": event
	 * time, next reset time eight days later, time, MSISDN at 6, String_2 at 28, String_1 at 33,
	 * Type, Float_1, Yes_No_1 and Int_3 at 43 to 46.
	 */
	public static String throttleFields(LocalDateTime time, String msisdn) {
		// Filling with "" makes unset fields join as empty text rather than "null".
		String[] fields = new String[47];
		Arrays.fill(fields, "");
		fields[0] = time.format(TIME);
		// For example, 2013-12-11 10:20:18 gives 2013-12-19 10:20:18.
		fields[1] = time.plusDays(8).format(TIME);
		fields[2] = time.format(TIME);
		fields[6] = msisdn;
		fields[28] = "Q_107_local_Month";
		fields[33] = "262070000000001";
		fields[43] = "POSTPAID";
		fields[44] = "0.75";
		fields[45] = "Y";
		fields[46] = "300";
		return String.join(",", fields);
	}
}
