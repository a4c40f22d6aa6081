/*
 * Camel processor that builds a decision-service request event from a comma-separated body. The
 * body is split into fields, but each input item except Float_1 carries a constant value. The
 * event gets a fixed name, a header with a fixed time zone and identity, and a body of named data
 * items in a fixed order. The event object becomes the out body. Float_1 comes from
 * calculateRatio48Hours, which receives the split fields. calculateRemaindingDays works out a day
 * count between two date fields of the same array.
 */
package com.ralnoro.o2.cep.pcrf;

import com.ralnoro.xml.schema.sas_svcs.rtdm_1.BodyType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.DataItemType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.EventType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.HeaderType;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.Int;
import com.ralnoro.xml.schema.sas_svcs.rtdm_1.ObjectFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class CreateFixedInputForRTDM implements Processor {
	
	public static String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
	
	private SimpleDateFormat dateFormat;

	public void process(Exchange exchange) throws Exception {
		
		String eventContent = exchange.getIn().getBody(String.class);
		// String.split drops trailing empty fields, so the array can be shorter than the number of
		// commas plus one.
		String[] itemsStrings = eventContent.split(",");

		
	    ObjectFactory factory = new ObjectFactory();
	    
	    // The header, event, body and every value object come from this one factory; header and
	    // body are attached to the event further down.
	    HeaderType header = factory.createHeaderType();
	    EventType event = factory.createEventType();
	    BodyType body = factory.createBodyType();

	    event.setName("CEP Event");
	    

	    header.setClientTimeZoneID("EST");
	    header.setIdentity("ESP");
	    
	    event.setHeader(header);
	    
	    /* set String input */
	    List<DataItemType> inputs = body.getData();
	    
	    // Items are added straight to the list that getData returned, in the order of the adds
	    // below. inputData and value are given new objects for each item, so later sets never
	    // change an item already added.
	    DataItemType inputData = factory.createDataItemType();
	    
	    // for input MSIDN
	    inputData.setName("MSISDN");
	    com.ralnoro.xml.schema.sas_svcs.rtdm_1.String value = factory.createString();   
	    
	    value.setVal("491550100000"); //only for testing purpose
	
	    inputData.setString(value);
	    inputs.add(inputData);
	    
	    // for input Name
	    inputData = factory.createDataItemType();
	    inputData.setName("Name");
	    value = factory.createString();
	    value.setVal("test");
	   
	    inputData.setString(value);
	    inputs.add(inputData);
	    
	    // for input Type
	    inputData = factory.createDataItemType();
	    inputData.setName("Type");
	    value = factory.createString();
	    value.setVal("POSTPAID");
	    inputData.setString(value);
	    inputs.add(inputData);
	    
	    
	    // for input Yes_No_1
	    inputData = factory.createDataItemType();
	    inputData.setName("Yes_No_1");
	    value = factory.createString();
	    value.setVal("Y");
	    inputData.setString(value);
	    inputs.add(inputData);
	    
	 // for input Yes_No_2
	    inputData = factory.createDataItemType();
	    inputData.setName("Yes_No_2");
	    value = factory.createString();
	    value.setVal("Y");
	   
	    inputData.setString(value);
	    inputs.add(inputData);
	    
	    
	 // for input Yes_No_3
	    inputData = factory.createDataItemType();
	    inputData.setName("Yes_No_3");
	    value = factory.createString();
	    value.setVal("Y");
	   
	    inputData.setString(value);
	    inputs.add(inputData); 
	    
	 // for input Yes_No_4
	    inputData = factory.createDataItemType();
	    inputData.setName("Yes_No_4");
	    value = factory.createString();
	    value.setVal("Y");
	   
	    inputData.setString(value);
	    inputs.add(inputData); 
	    
	    
	    // for input Int_1
	    inputData = factory.createDataItemType();
	    inputData.setName("Int_1");
	    // Int items take long literals and are attached with setInt rather than setString.
	    Int valueInt = factory.createInt();
	    valueInt.setVal(6L);
	    
	    inputData.setInt(valueInt);
	    inputs.add(inputData);
	    
	// for input Int_2
	    inputData = factory.createDataItemType();
	    inputData.setName("Int_2");
	    valueInt = factory.createInt();
	    valueInt.setVal(5L);
	  
	    inputData.setInt(valueInt);
	    inputs.add(inputData); 
	
	    // for input Int_3
	    inputData = factory.createDataItemType();
	    inputData.setName("Int_3");
	    valueInt = factory.createInt();
	    valueInt.setVal(300L);
	  
	    inputData.setInt(valueInt);
	    inputs.add(inputData);  
	    
	 // for input Int_4
	    inputData = factory.createDataItemType();
	    inputData.setName("Int_4");
	    valueInt = factory.createInt();
	    valueInt.setVal(1L);
	  
	    inputData.setInt(valueInt);
	    inputs.add(inputData); 
	    
	    // for input Float_1
	    inputData = factory.createDataItemType();
	    inputData.setName("Float_1");
	    com.ralnoro.xml.schema.sas_svcs.rtdm_1.Float valueFloat = factory.createFloat();
	    
	    // The only value handed the body fields; see calculateRatio48Hours.
	    valueFloat.setVal(calculateRatio48Hours(itemsStrings));
	    
	    inputData.setFloat(valueFloat);
	    inputs.add(inputData); 
	    
	 // for input Float_2
	    inputData = factory.createDataItemType();
	    inputData.setName("Float_2");
	    valueFloat = factory.createFloat();
	    valueFloat.setVal(1.1);
	  
	    inputData.setFloat(valueFloat);
	    inputs.add(inputData); 
	    
	 // for input Float_3
	    inputData = factory.createDataItemType();
	    inputData.setName("Float_3");
	    valueFloat = factory.createFloat();
	    valueFloat.setVal(1.1);
	  
	    inputData.setFloat(valueFloat);
	    inputs.add(inputData); 
	    
	 // for input String_1
	    inputData = factory.createDataItemType();
	    inputData.setName("String_1");
	    value = factory.createString();
	    value.setVal("Test");
	   
	    inputData.setString(value);
	    inputs.add(inputData);
	 
	    
	 // for input String_2
	    inputData = factory.createDataItemType();
	    inputData.setName("String_2");
	    // String_2 to String_4 each get a value object on which setVal is not called.
	    value = factory.createString();
	   
	    inputData.setString(value);
	    inputs.add(inputData);   
	    
	 // for input String_3
	    inputData = factory.createDataItemType();
	    inputData.setName("String_3");
	    value = factory.createString();
	   
	    inputData.setString(value);
	    inputs.add(inputData);     
	    
	    
	 // for input String_4
	    inputData = factory.createDataItemType();
	    inputData.setName("String_4");
	    value = factory.createString();
	   
	    inputData.setString(value);
	    inputs.add(inputData);   
	    
	    
	    // The body is attached after all items are in the list; the event object itself, not
	    // serialised text, becomes the out body.
	    event.setBody(body);
	    
	    
	    exchange.getOut().setBody(event);
	    
	}
	
	
	  /**
	   * Splits fields 3 and 2, each expected as yyyy-MM-dd HH:mm:ss, on the space, dashes and
	   * colons, and returns whole days from the event time (field 3) to the throttle time (field
	   * 2). Calendar months start at zero, hence the minus one. Example: 2014-01-01 10:20:18 to
	   * 2014-01-03 09:00:00 is 1 day 22h40m, which toDays truncates to 1; a throttle time before
	   * the event gives a negative count.
	   */
	  private  long calculateRemaindingDays(String[] itemsStrings) {
		  Calendar eventCalendar = Calendar.getInstance();
		  Calendar throttleCalendar = Calendar.getInstance();
		  eventCalendar.set(Integer.parseInt(itemsStrings[3].split(" ")[0].split("-")[0]),Integer.parseInt(itemsStrings[3].split(" ")[0].split("-")[1]) - 1,Integer.parseInt(itemsStrings[3].split(" ")[0].split("-")[2]),Integer.parseInt(itemsStrings[3].split(" ")[1].split(":")[0]),Integer.parseInt(itemsStrings[3].split(" ")[1].split(":")[1]),Integer.parseInt(itemsStrings[3].split(" ")[1].split(":")[2]));
		  throttleCalendar.set(Integer.parseInt(itemsStrings[2].split(" ")[0].split("-")[0]),Integer.parseInt(itemsStrings[2].split(" ")[0].split("-")[1]) - 1,Integer.parseInt(itemsStrings[2].split(" ")[0].split("-")[2]),Integer.parseInt(itemsStrings[2].split(" ")[1].split(":")[0]),Integer.parseInt(itemsStrings[2].split(" ")[1].split(":")[1]),Integer.parseInt(itemsStrings[2].split(" ")[1].split(":")[2]));		  
		  
	      long millisThrottle = throttleCalendar.getTimeInMillis(); // miliseconds from 1970
	      long millisEvent = eventCalendar.getTimeInMillis();
	    
	      long diff = millisThrottle - millisEvent;
	      
	      return TimeUnit.MILLISECONDS.toDays(diff);
			
		}
	  
	  /**
	   * Returns 1.0 for any input, but it reads field 43 first, so an array with fewer than 44
	   * fields throws ArrayIndexOutOfBoundsException.
	   */
	  private  double calculateRatio48Hours(String[] itemsStrings) {
		  float result = 1;
		  
		  if (itemsStrings[43].isEmpty()) {
			  result = 1;
		  }
		  
		  return 1.0;
			
		}

}
