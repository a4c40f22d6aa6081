/*
 * Camel file filter: a directory is accepted only when its name equals today or one of the three
 * days before in yyyyMMdd form, and a file is accepted unless its name contains "trans". The day
 * strings are rebuilt on each call from the current time in the JVM's default zone, so the
 * accepted set shifts at midnight.
 */
package com.ralnoro.o2.cep.pcrf;

import org.apache.camel.component.file.GenericFile;
import org.apache.camel.component.file.GenericFileFilter;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

public class ExcludeDoneFilesFilter<T> implements GenericFileFilter<T> {

	private DownloadStrategy strategy;

	public DownloadStrategy getStrategy() {
		return strategy;
	}

	@Autowired
	public void setStrategy(DownloadStrategy strategy) {
		this.strategy = strategy;
	}

	@Override
	public boolean accept(GenericFile<T> file) {
		boolean result = true;
		if (file.isDirectory()) {
			// only folders named after one of the last four days are accepted
			if (file.getFileNameOnly().equals(getToday())
					|| file.getFileNameOnly().equals(getYesterday())
					|| file.getFileNameOnly().equals(
							getOneDayBeforeYesterday())
							|| file.getFileNameOnly().equals(getTwoDaysBeforeYesterday())) {
				result = true;
			} else {
				result = false;
			}
		} else {
			// Matching is case-sensitive and anywhere in the name, so "x_trans.csv" is rejected
			// but "TRANS.csv" passes.
			result = !file.getFileName().contains("trans");
		}
		return result;
	}
	
	public String getToday() {
		DateTime today = new DateTime();
		return today.toString(DownloadStrategy.DATA_FORMAT);
	}

	public String getYesterday() {
		DateTime today = new DateTime();

		return today.minusDays(1).toString(DownloadStrategy.DATA_FORMAT);
	}

	public String getOneDayBeforeYesterday(){
		DateTime today = new DateTime();

		return today.minusDays(2).toString(DownloadStrategy.DATA_FORMAT);
	}

	public String getTwoDaysBeforeYesterday(){
		DateTime today = new DateTime();

		return today.minusDays(3).toString(DownloadStrategy.DATA_FORMAT);
	}
}
