/*
 * Reads an .xlsx file named by the message body and turns the sheet "Throttle ID Overview
 * national" into a list of rows, each a list of strings. From zero-based row 5 on, a row is kept
 * only when column B (index 1) reads "available" ignoring case. A kept row holds the integer text
 * of column C (index 2) followed by column I (index 8). The try-with-resources closes both the
 * stream and the workbook.
 */
package com.ralnoro.o2.cep.pcrf;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ParseExcelFile implements Processor {
	@Override
	public void process(Exchange exchange) throws Exception {
		List<List<String>> result = new ArrayList<List<String>>();

		try (FileInputStream file = new FileInputStream(exchange.getIn().getBody(
				File.class));
				XSSFWorkbook workbook = new XSSFWorkbook(file)) {

			// getSheet returns null when no sheet has this name, and the next line then throws.
			XSSFSheet sheet = workbook.getSheet("Throttle ID Overview national");

			Iterator<Row> rowIterator = sheet.iterator();
			boolean rowStatus = true;

			while (rowIterator.hasNext()) {
				Row row = rowIterator.next();
				int rowNumber = row.getRowNum();
				if (rowNumber >= 5) {
					Iterator<Cell> cellIterator = row.cellIterator();
					List<String> cellValueStrings = new ArrayList<String>();
					while (cellIterator.hasNext()) {
						Cell cell = cellIterator.next();

						if (cell.getColumnIndex() == 1) {
							if (!(cell.getStringCellValue()
									.equalsIgnoreCase("available"))) {
								rowStatus = false;
								break;
							} else {
								rowStatus = true;
							}

						}
						if (cell.getColumnIndex() == 2) {
							// Numbers are truncated toward zero, so 12.7 becomes "12"; values
							// beyond the int range clamp to 2147483647.
							cellValueStrings.add(String.valueOf(
									Double.valueOf(cell.getNumericCellValue())
											.intValue()).trim());

						}
						if (cell.getColumnIndex() == 8) {
							if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
								cellValueStrings.add(String.valueOf(
										Double.valueOf(cell.getNumericCellValue())
												.intValue()).trim());
							} else if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
								// Text containing "-" maps to "0", and text containing "unlimited"
								// maps to a fixed large value; other text must parse as a number
								// or NumberFormatException is thrown.
								if (cell.getStringCellValue().contains("-")) {
									cellValueStrings.add("0");
								} else if (cell.getStringCellValue().contains(
										"unlimited")) {
									cellValueStrings.add("5000000000000000");

								} else {
									cellValueStrings.add(String.valueOf(
											Double.valueOf(
													cell.getStringCellValue())
													.intValue()).trim());
								}

							} else if (cell.getCellType() == Cell.CELL_TYPE_FORMULA) {
								// Formulas use their cached result; boolean or error results add
								// nothing, so that row has one value fewer.
								switch (cell.getCachedFormulaResultType()) {

								case Cell.CELL_TYPE_NUMERIC:
									cellValueStrings.add(String.valueOf(
											Double.valueOf(
													cell.getNumericCellValue())
													.intValue()).trim());

									break;
								case Cell.CELL_TYPE_STRING:
									cellValueStrings.add(String.valueOf(
											Double.valueOf(
													cell.getStringCellValue())
													.intValue()).trim());
									break;

								}
							}
						}

					}
					if (rowStatus) {
						result.add(cellValueStrings);
					}

				}
			}

			exchange.getOut().setBody(result);
		}

	}
}
