/*
 * Runs DataGeneration.main and checks the CSV it writes: the row count, the field count, and the
 * fields copied from the model row or derived. The file is removed after each test so a later run
 * reads fresh output.
 */
package com.ralnoro.esp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

import au.com.bytecode.opencsv.CSVReader;

import com.ralnoro.test.TestRows;

public class DataGenerationTest {

	/**
	 * The path written in DataGeneration; away from Windows it is one file in the working folder.
	 */
	private final Path file = Paths.get("C:\\Users\\exampleuser\\Documents\\GitHub\\CEP-ADAPTERS\\pcrf-cep-adapter\\src\\main\\resources\\simulation.csv");

	@After
	public void removeFile() throws Exception {
		// deleteIfExists, so a test that fails before the file exists still cleans up without an
		// error.
		Files.deleteIfExists(file);
	}

	@Test
	public void writesTheNinetyNineRowsItBuilds() throws Exception {
		DataGeneration.main(new String[0]);

		List<String[]> rows;
		try (CSVReader reader = new CSVReader(new FileReader(file.toFile()))) {
			rows = reader.readAll();
		}
		assertEquals(99, rows.size());
		Set<String> msisdns = new HashSet<String>();
		String[] model = TestRows.MODEL.split(",");
		for (String[] row : rows) {
			assertEquals(68, row.length);
			// Field 0 must be one digit from 1 to 6.
			assertTrue(row[0], row[0].matches("[1-6]"));
			// Fields 2 and 4 hold the same number, and it is at least 123456789.
			assertEquals(row[2], row[4]);
			assertTrue(row[2], Long.parseLong(row[2]) >= 123456789L);
			msisdns.add(row[2]);
			// These four fields must equal the model row's field at the same index.
			for (int field : new int[] { 1, 3, 32, 67 }) {
				assertEquals(model[field], row[field]);
			}
		}
		// More than one distinct number across the 99 rows, so the output is not one row copied.
		assertTrue(msisdns.size() > 1);
	}
}
