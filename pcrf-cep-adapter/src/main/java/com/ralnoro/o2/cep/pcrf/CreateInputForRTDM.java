/*
 * Builds a request event from one comma-separated record in the message body and sets it as the
 * out body. For event names containing "2nd", the record minus its first four characters goes to
 * SecondStepRTDMHandler, and that handler's event is used instead. Otherwise an EventType gets a
 * fixed header and a body of 19 data items in a fixed order. Some items are copied from record
 * positions given by FieldMap, two are derived (a transaction id and a day count from
 * calculateRemaindingDays), and the rest are constants. When PCRFFTPServer reports debug mode, the
 * copied and derived values are printed.
 */
package com.ralnoro.o2.cep.pcrf;

import com.ralnoro.xml.schema.sas_svcs.rtdm_1.BodyType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.DataItemType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.HeaderType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.Int;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.ObjectFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CreateInputForRTDM implements Processor {
	/**
	 * Each constant's name() is used as the data item name, and its index is the zero-based
	 * position in the split record; for example, MSISDN reads field 7.
	 */
	public enum FieldMap {
		MSISDN(7), Time(3), String_1(34), Next_reset_time(2), Type(44), Yes_No_1(
				46), Int_3(47), Float_1(45),String_2(29);

		private int index;

		private FieldMap(int index) {
			this.index = index;
		}

		public int ind() {
			return this.index;

		}
	}

	private static final String TRANSACTION_ID = "Transaction_ID";

	/**
	 * Pattern for both time fields (positions 3 and 2); calculateRemaindingDays parses them in the
	 * Europe/Berlin zone.
	 */
	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Becomes the event name and picks the branch in process: any name containing "2nd" takes the
	 * second-step path.
	 */
	private String eventName;

	public CreateInputForRTDM(String event) {
		this.eventName = event;

	}

	@Override
	public void process(Exchange exchange) throws Exception {

		// Positions 2, 3, 7, 29, 34 and 44 are read without a length check, so the main branch
		// needs at least 45 fields or it throws ArrayIndexOutOfBoundsException.
		String eventContent = exchange.getIn().getBody(String.class);

		// A plain split drops trailing empty strings, so a line ending in empty fields gives a
		// shorter array; that is why fields 45, 46 and 47 are length-checked before use.
		String[] itemsStrings = eventContent.split(",");
		System.out.println("CEP Output: "+eventContent);
		if (eventName.contains("2nd")) {
			// drop the first four characters before splitting
			String cutContent = eventContent.substring(4);
			// The handler receives the event name and the fields of the shortened record, so
			// positions there are counted after the four dropped characters.
			SecondStepRTDMHandler secondStH = new SecondStepRTDMHandler(cutContent.split(","),
					eventName);
			exchange.getOut().setBody(secondStH.getEvent());
		}else {

		ObjectFactory factory = new ObjectFactory();

		HeaderType header = factory.createHeaderType();
		EventType event = factory.createEventType();
		BodyType body = factory.createBodyType();

		event.setName(eventName);
		// Header time zone and identity are fixed values, not taken from the record.
		header.setClientTimeZoneID("CET");
		header.setIdentity("ESP");
		event.setHeader(header);
		// Holds only the values printed in debug mode; constant items other than Name are not put
		// here, and HashMap iteration means the printed order can vary.
		Map<String, String> debugMap = new HashMap<String, String>();

		List<DataItemType> inputs = body.getData();

		DataItemType inputData = factory.createDataItemType();

		String name = FieldMap.MSISDN.name();
		String msisdn = itemsStrings[FieldMap.MSISDN.ind()];

		inputData.setName(name);
		com.ralnoro.xml.schema.sas_svcs.rtdm_1.String valueString = factory
				.createString();
		valueString.setVal(msisdn);
		inputData.setString(valueString);
		inputs.add(inputData);
		debugMap.put(name, msisdn);

		// input 2
		inputData = factory.createDataItemType();

		inputData.setName(TRANSACTION_ID);
		valueString = factory.createString();

		// Joins fields 3, 7, 34 and 2 with underscores; fields T, M, S and N give "T_M_S_N".
		String transactionId = itemsStrings[FieldMap.Time.ind()] + "_"
				+ itemsStrings[FieldMap.MSISDN.ind()] + "_"
				+ itemsStrings[FieldMap.String_1.ind()] + "_"
				+ itemsStrings[FieldMap.Next_reset_time.ind()];
		valueString.setVal(transactionId);
		inputData.setString(valueString);
		debugMap.put(TRANSACTION_ID, transactionId);
		inputs.add(inputData);

		// input 3
		inputData = factory.createDataItemType();
		name = "Name";
		String nameV = "Test";
		inputData.setName(name);
		valueString = factory.createString();
		valueString.setVal(nameV);
		inputData.setString(valueString);
		debugMap.put(name, nameV);
		inputs.add(inputData);

		// input 4
		inputData = factory.createDataItemType();
		name = FieldMap.Type.name();
		String paytype = itemsStrings[FieldMap.Type.ind()];
		inputData.setName(name);
		valueString = factory.createString();
		valueString.setVal(paytype);
		inputData.setString(valueString);
		debugMap.put(name, paytype);
		inputs.add(inputData);

		// input 5
		inputData = factory.createDataItemType();
		name = FieldMap.Yes_No_1.name();
		inputData.setName(name);
		valueString = factory.createString();
		String yesNo1 = "";
		// Field 46 exists only when the array has at least 47 entries; a shorter array leaves the
		// value as an empty string.
		if (itemsStrings.length >= (FieldMap.Yes_No_1.ind() + 1)) {
			yesNo1 = itemsStrings[FieldMap.Yes_No_1.ind()];
		}
		valueString.setVal(yesNo1);
		inputData.setString(valueString);
		debugMap.put(name, yesNo1);
		inputs.add(inputData);
		
		// input 6
		inputData = factory.createDataItemType();
		// Yes_No_2 to Yes_No_4 always carry an empty string and are left out of the debug output.
		inputData.setName("Yes_No_2");
		valueString = factory.createString();
		valueString.setVal("");
		inputData.setString(valueString);
		inputs.add(inputData);
		
		// input 7
		inputData = factory.createDataItemType();
		inputData.setName("Yes_No_3");
		valueString = factory.createString();
		valueString.setVal("");
		inputData.setString(valueString);
		inputs.add(inputData);
		
		// input 8
		inputData = factory.createDataItemType();
		inputData.setName("Yes_No_4");
		valueString = factory.createString();
		valueString.setVal("");
		inputData.setString(valueString);
		inputs.add(inputData);
				
		
		// input 9
		inputData = factory.createDataItemType();
		name = "Int_1" ;
		// Whole days from field 3 to field 2, boxed into a Long; a parse failure there aborts the
		// whole event.
		Long int1 = calculateRemaindingDays(itemsStrings);
		inputData.setName(name);
		Int valueInt = factory.createInt();
		valueInt.setVal(int1);
		inputData.setInt(valueInt);
		debugMap.put(name, int1.toString());
		inputs.add(inputData);
		
		// input 10
		inputData = factory.createDataItemType();
		inputData.setName("Int_2");
		valueInt = factory.createInt();
		// Int_2 is always 0 and Int_4 always 1; Float_2 and Float_3 below are always 1.1.
		valueInt.setVal(0L);
		inputData.setInt(valueInt);
		inputs.add(inputData);
		
		// input 11
		inputData = factory.createDataItemType();		
		name = FieldMap.Int_3.name() ;	
		inputData.setName(name);
		valueInt = factory.createInt();
		Long int3=0L;
		// A missing or empty field 47 gives 0; any other text must parse as a long or
		// NumberFormatException is thrown.
		if (itemsStrings.length >= (FieldMap.Int_3.ind() + 1) && ! itemsStrings[FieldMap.Int_3.ind()].isEmpty()  ) {
			int3 = Long.parseLong(itemsStrings[FieldMap.Int_3.ind()]);
		}
		valueInt.setVal(int3);
		inputData.setInt(valueInt);
		debugMap.put(name, int3.toString());
		inputs.add(inputData);
			
		// input 12
		inputData = factory.createDataItemType();
		inputData.setName("Int_4");
		valueInt = factory.createInt();
		valueInt.setVal(1L);
		inputData.setInt(valueInt);
		inputs.add(inputData);
				
		//input 13
		inputData = factory.createDataItemType();
		name = FieldMap.Float_1.name() ;
		inputData.setName(name);
		com.ralnoro.xml.schema.sas_svcs.rtdm_1.Float valueFloat = factory.createFloat();
		Double float1=0.;
		// A missing or empty field 45 gives 0.0, like fields 46 and 47.
		if (itemsStrings.length >= (FieldMap.Float_1.ind() + 1) && ! itemsStrings[FieldMap.Float_1.ind()].isEmpty()){
			float1 = Double.parseDouble(itemsStrings[FieldMap.Float_1.ind()]);
		}
		valueFloat.setVal(float1);
		inputData.setFloat(valueFloat);
		debugMap.put(name, float1.toString());
		inputs.add(inputData);
		
		
		// input 14
		inputData = factory.createDataItemType();
		inputData.setName("Float_2");
		valueFloat = factory.createFloat();
		valueFloat.setVal(1.1);
		inputData.setFloat(valueFloat);
		inputs.add(inputData);
		
		// input 15
		inputData = factory.createDataItemType();
		inputData.setName("Float_3");
		valueFloat = factory.createFloat();
		valueFloat.setVal(1.1);
		inputData.setFloat(valueFloat);
		inputs.add(inputData);
		
		//input 16
		inputData = factory.createDataItemType();
		name = FieldMap.String_1.name() ;
		inputData.setName(name);
		valueString = factory.createString();
		// Field 34 is also part of the transaction id, so the same text appears in both items.
		String string1 = itemsStrings[FieldMap.String_1.ind()];
		valueString.setVal(string1);
		inputData.setString(valueString);
		debugMap.put(name, string1);
		inputs.add(inputData);
		
		// input 17
		inputData = factory.createDataItemType();
		name = FieldMap.String_2.name();
		inputData.setName(name);
		valueString = factory.createString();
		String string2 = itemsStrings[FieldMap.String_2.ind()];
		valueString.setVal(string2);
		inputData.setString(valueString);
		debugMap.put(name, string2);
		inputs.add(inputData);
		
		// input 18
		inputData = factory.createDataItemType();
		inputData.setName("String_3");
		valueString = factory.createString();
		valueString.setVal("");
		inputData.setString(valueString);
		inputs.add(inputData);
		
		// input 19
		inputData = factory.createDataItemType();
		inputData.setName("String_4");
		valueString = factory.createString();
		valueString.setVal("");
		inputData.setString(valueString);
		inputs.add(inputData);
		
		// Debug output lists key#value pairs ended by semicolons, e.g. "MSISDN#M;Int_1#2;".
		if (PCRFFTPServer.isDebug()){
			StringBuilder out = new StringBuilder("Input for rtdm - only fields that are set: ");
			for(Map.Entry<String, String> entry : debugMap.entrySet()){
				out.append(entry.getKey()+"#"+entry.getValue()+";");
			}
			System.out.println(out);
		}
							
		event.setBody(body);

		// The out body is the EventType object itself, not serialized text.
		exchange.getOut().setBody(event);
		}
	}

	/**
	 * Parses field 3 as the start and field 2 as the end, both with DATA_FORMAT in Europe/Berlin
	 * time. It counts whole days between them with Days.daysBetween, which truncates partial days
	 * and is negative when the end comes first. For example, 10:00:00 on one day to 09:00:00 three
	 * days later is 71 hours and gives 2. Text not matching the pattern throws
	 * IllegalArgumentException.
	 */
	private long calculateRemaindingDays(String[] itemsStrings) {
		DateTimeFormatter dateStringFormat = DateTimeFormat.forPattern(
				DATA_FORMAT).withZone(DateTimeZone.forID("Europe/Berlin"));

		DateTime firstTime = dateStringFormat
				.parseDateTime(itemsStrings[FieldMap.Time.ind()]);

		DateTime secondTime = dateStringFormat
				.parseDateTime(itemsStrings[FieldMap.Next_reset_time.ind()]);

		return Days.daysBetween(firstTime, secondTime).getDays();
	}

}
