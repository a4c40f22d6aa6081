/*
 * Orders Camel files by part of their name. If both names split on underscores into five parts,
 * and both fifth parts split on dots into three, the first dot-piece of each is compared ignoring
 * case; otherwise the full names are compared ignoring case.
 */
package com.ralnoro.o2.cep.pcrf;

import java.util.Comparator;

import org.apache.camel.component.file.GenericFile;

public class SortingStrategy<T> implements Comparator<GenericFile<T>> {

	@Override
	public int compare(GenericFile<T> o1, GenericFile<T> o2) {
		int result;
	
		String fileName1 = o1.getFileNameOnly();
		String fileName2 = o2.getFileNameOnly();
		
		String[] timeInFile1Array = fileName1.split("_");
		String[] timeInFile2Array = fileName2.split("_");
		
		if ((timeInFile1Array.length == 5) && (timeInFile2Array.length == 5)) {
			
			String[] splitTimeInFile1 = timeInFile1Array[4].split("\\.");
			String[] splitTimeInFile2 = timeInFile2Array[4].split("\\.");
		
			if ((splitTimeInFile1.length == 3) && (splitTimeInFile2.length == 3)) {
			
				// For example p_q_r_s_0930.tmp.csv against x_y_z_w_1015.tmp.csv compares 0930 with
				// 1015, so the first file sorts earlier.
				result = splitTimeInFile1[0].compareToIgnoreCase(splitTimeInFile2[0]);
			}
			else {
			
				result = o1.getFileName().compareToIgnoreCase(o2.getFileName());
			}
		}
		else {
		
			result = o1.getFileName().compareToIgnoreCase(o2.getFileName());
		}
		
		return result;
	}
}
