package com.ralnoro.esp.utils;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

/**
 * Writes sample CSV rows built from a fixed model record and also provides a 31-bit shift-register
 * sequence generator.
 */
public class DataGeneration { 

	private  static final int SEED = 0x55555555;

	private  static String modelForGeneration = "2,2013-12-11 10:20:18,4915550100000,262070000000001,4915550100000,3550000000000001,2147483646,,,,,262070000000002,,203.0.113.10,26207,1,Local,2001,5,10.60.90.177,internet,7424000,6144000,,,,Q_107_local_Month,2,245761,61439,,8136,2013-12-28 00:00:00,,,,,,,,10.80.12.132,,10.60.90.177,,0,,,0,,,,,,,,,,2013-11-28 00:00:00,,,,,,,,,,1";

	/**
	 * Shared mutable state, so nextInt is not thread-safe and the sequence continues across calls.
	 */
	private  static int state = SEED;

	/**
	 * Advances the register 31 steps per call so each returned value is built from fresh bits;
	 * throws once the state returns to SEED, meaning the sequence has cycled.
	 */
	public static int nextInt() throws SequenceCycleException {
		for (int i = 0; i < 31; i++) {
			state = prbs31(state);
			if (state == SEED) {
				throw new SequenceCycleException();
			}
		}
		return state;
	}

	/**
	 * One register step: XOR of bits 30 and 27 is shifted in as the new low bit, and the mask keeps
	 * the register at 31 bits.
	 */
	public static int prbs31(int state) {
		int feedback = (((state >> 30) ^ (state >> 27)) & 1);
		return ((state << 1) | (feedback)) & 0x7fffffff;
	}

	public static void main(String[] args) throws SequenceCycleException, IOException {
		
		
		
		Random rndNumbersMSISDN = new Random();
	
		
		long rndNumberMSISDN = 0;
		long rndNumberTriggerType = 0;
		
        Random rndNumbers = new Random();


         CSVWriter writer = new CSVWriter(new FileWriter("C:\\Users\\exampleuser\\Documents\\GitHub\\CEP-ADAPTERS\\pcrf-cep-adapter\\src\\main\\resources\\simulation.csv"));
       
        // Runs 99 times, from nbr 1 to 99.
        for(int nbr = 1; nbr < 100; nbr++) {
        	
        	
        	 // Splitting again on every pass gives each row a fresh array; empty fields are kept,
        	 // but trailing empty fields would be dropped.
        	 String[] startmodel = modelForGeneration.split(",");
        	// The added offset keeps the value at or above 123456789; the sum can reach
        	// Integer.MAX_VALUE + 123456788, which fits because it is added as a long.
        	rndNumberMSISDN = rndNumbersMSISDN.nextInt(Integer.MAX_VALUE ) +123456789L;
    		startmodel[2] = String.valueOf(rndNumberMSISDN);
    		startmodel[4] = String.valueOf(rndNumberMSISDN);
    		
    		// The trigger type is 1 to 6.
    		rndNumberTriggerType = rndNumbers.nextInt(6) + 1;
    		startmodel[0] = String.valueOf(rndNumberTriggerType);
    		
    		// nextInt(1) is always 0, so the day is always "01" and the month is 01 to 03.
    		String	eventTimeString = "2014-0" + String.valueOf(rndNumbers.nextInt(3) + 1)  + "-" + String.valueOf(rndNumbers.nextInt(1))    +"1 10:20:18";
    		 
    		// Each row built here is written, so the file holds the 99 rows.
    		writer.writeNext(startmodel);
        }
       

        
		
        writer.close();
	}

}
