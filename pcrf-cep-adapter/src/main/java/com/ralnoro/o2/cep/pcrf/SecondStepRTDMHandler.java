/*
 * Turns one record, already split into a string array, into an event tree for the second-step
 * postpaid service. The constructor builds the header, event and body. handle2ndStep then walks
 * the SecondStepFields constants in declaration order, reads each one's primary column, converts
 * it to a typed data item and appends it to the body's live list. A fixed Name item comes last,
 * and the whole input line is printed when PCRFFTPServer reports debug mode. Date columns go
 * through createXMLgCal using CreateInputForRTDM.DATA_FORMAT.
 */
package com.ralnoro.o2.cep.pcrf;

import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.BodyType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.DataItemType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.DateTime;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.EventType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.HeaderType;
import com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.ObjectFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SecondStepRTDMHandler {
	
	private ObjectFactory objFactory = new ObjectFactory();
	private EventType event;
	
	/**
	 * Maps each output field to column positions in the input array, and declaration order is the
	 * order in which data items are appended. The highest index read is 9, so inputData needs at
	 * least ten entries or an ArrayIndexOutOfBoundsException escapes the constructor.
	 */
	public enum SecondStepFields {
		/**
		 * TransactionID joins columns 0, 8 and 9, while IN_THROTTLE's index is never read because
		 * that item is always set to true.
		 */
		TransactionID(0,8,9), MSISDN(2), CAM_ID(1), IN_THROTTLE(8), CAA_ID(0), THROTTLE_VOLUME(4), Days_Remaining(5), PROFILE_ID(9), CAA_SEND_DATE(6), CAA_VALID_TO_DATE(7);
		
		private Integer[] index;
		
		SecondStepFields(Integer... index){
			this.index = index;
		}
		
		public List<Integer> indizes(){//first index is always primary
			return Arrays.asList(this.index);
		}
	}
	
	public SecondStepRTDMHandler(String[] itemsStrings, String eventName){
		HeaderType header = objFactory.createHeaderType();
		this.event = objFactory.createEventType();
		BodyType body = objFactory.createBodyType();		
		
		// These two header values are the same for every event built here, whatever the input.
		header.setClientTimeZoneID("CET");
		header.setIdentity("ESP");		
		
		event.setName(eventName);
		// The body is attached before it is filled, and getData returns the live list, so items
		// added in handle2ndStep end up inside this event.
		event.setBody(body);
		event.setHeader(header);
		
		List<DataItemType> inputs = body.getData();
		
		handle2ndStep(inputs, itemsStrings);
	}
	
	/**
	 * Returned as Object, so callers must cast to EventType to inspect it.
	 */
	public Object getEvent(){
		return this.event;
	}
	
	private void handle2ndStep(List<DataItemType> target, String[] inputData){
		StringBuilder debugOutSb = new StringBuilder("Input for rtdm 2nd step - only used fields: ");
		
		for (SecondStepFields field: SecondStepFields.values()){

			debugOutSb.append(field.name()).append("#");
			
			String stringValue;
			Double value = null;
			StringBuilder valueB;
			XMLGregorianCalendar xmlGcal;
			
			// Only the TransactionID branch uses this pre-made instance; MSISDN and PROFILE_ID
			// create their own.
			com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.String  valueString = objFactory.createString();
			com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.Boolean valueBoolean;
			com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.Float floatValue;
			DateTime dateTimeValue;	
			 
			DataItemType dataItem = objFactory.createDataItemType();
			
			switch (field) {
			case MSISDN:
			case PROFILE_ID:
				valueString = objFactory.createString();
				valueString.setVal(inputData[field.index[0]]);
				dataItem.setName(field.name());
				dataItem.setString(valueString);
				debugOutSb.append(inputData[field.index[0]]);
				break;
			case CAM_ID:
			case CAA_ID:
			case THROTTLE_VOLUME:
			case Days_Remaining:
				floatValue = objFactory.createFloat();
				stringValue = inputData[field.index[0]];
				try {
					// For example "12.5" gives 12.5; a null column throws NullPointerException,
					// which this catch does not wrap.
					value = Double.parseDouble(stringValue);
				} catch (NumberFormatException e) {
					throw new IllegalArgumentException("Problem trying to convert "+stringValue+" to double. Value should be used as "+field.name()+".", e);					
				}
				floatValue.setVal(value);
				dataItem.setName(field.name());
				dataItem.setFloat(floatValue);
				debugOutSb.append(value);
				break;
			case CAA_SEND_DATE:
			case CAA_VALID_TO_DATE:
				dateTimeValue = objFactory.createDateTime();
				xmlGcal = createXMLgCal(inputData[field.index[0]]);
				dateTimeValue.setVal(xmlGcal);
				dataItem.setName(field.name());
				dataItem.setDateTime(dateTimeValue);
				debugOutSb.append(inputData[field.index[0]]);
				break;
			case IN_THROTTLE:
				valueBoolean = objFactory.createBoolean();
				valueBoolean.setVal(true);
				dataItem.setName(field.name());
				dataItem.setBoolean(valueBoolean);
				debugOutSb.append(true);
				break;
			case TransactionID:
				valueB = new StringBuilder();
				// Each column is followed by an underscore, so values A, X and Y give A_X_Y_ with
				// a trailing separator.
				for (Integer index : field.index) {
					valueB.append(inputData[index]);
					valueB.append("_");
				}
				valueString.setVal(valueB.toString());
				dataItem.setName(field.name());
				dataItem.setString(valueString);
				debugOutSb.append(valueB.toString());
				break;
			// Every current constant has a case, so only a newly added constant lands here, and it
			// would still append an item with no name or value.
			default:
				break;
			}
			
			debugOutSb.append(";");
			
			target.add(dataItem);
		}
		
		// Added after the loop, so this item is always the last one in the body.
		DataItemType dataItem = objFactory.createDataItemType();
		dataItem.setName("Name");
		com.ralnoro.o2.rtdm.SecondStepPostpaid.stuff.String valueString = objFactory.createString();
		valueString.setVal("Test");
		dataItem.setString(valueString);
		
		target.add(dataItem);
		
		debugOutSb.append("Name#Test;");
		
		if (PCRFFTPServer.isDebug()) {
			System.out.println(debugOutSb);
		}
	
	}	
	
	private XMLGregorianCalendar createXMLgCal(String string){
		// A new formatter is made on each call; parse(String) succeeds on a matching prefix and
		// ignores any trailing text.
		SimpleDateFormat format = new SimpleDateFormat(CreateInputForRTDM.DATA_FORMAT);
		XMLGregorianCalendar xmlGcal;
		try {
			Date date = format.parse(string);
			// The calendar uses the JVM default time zone, so the resulting XML value carries that
			// zone's offset.
			GregorianCalendar gCal = new GregorianCalendar();
			gCal.setTime(date);
			xmlGcal = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCal);  
		} catch (ParseException e) {
			throw new IllegalArgumentException("Problem on parsing "+string+" as dateTime in format "+CreateInputForRTDM.DATA_FORMAT+".", e);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalArgumentException("Problem on converting date: ", e);
		}
		return xmlGcal;
	}

}
