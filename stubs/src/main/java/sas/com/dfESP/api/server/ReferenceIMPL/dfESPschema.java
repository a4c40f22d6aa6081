package sas.com.dfESP.api.server.ReferenceIMPL;

import java.util.Arrays;
import java.util.List;

import sas.com.dfESP.api.dfESPException;

/**
 * Stand-in for the ESP client library: the schema of a window, read from its text
 * "name:type,name:type,..." where a "*" after a name marks a key field. Known types: string,
 * int32, int64, double and date.
 */
public class dfESPschema {

	private static final List<String> TYPES = Arrays.asList("string", "int32", "int64", "double", "date");

	private final String[] types;

	public dfESPschema(String schema) throws dfESPException {
		String[] fields = schema.split(",");
		types = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			String[] nameAndType = fields[i].split(":");
			if (nameAndType.length != 2 || !TYPES.contains(nameAndType[1])) {
				throw new dfESPException("Field " + fields[i] + " of schema " + schema + " has no known type");
			}
			types[i] = nameAndType[1];
		}
	}

	int size() {
		return types.length;
	}

	String type(int index) {
		return types[index];
	}
}
