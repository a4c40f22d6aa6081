package sas.com.dfESP.api.server.ReferenceIMPL;

import java.text.ParseException;
import java.util.Date;
import java.util.regex.Pattern;

import sas.com.dfESP.api.dfESPException;
import sas.com.dfESP.api.server.event;

/**
 * Stand-in for the ESP client library: one event, its fields read against a window's schema. Its
 * text is "opcode,flags,field,field,...": opcode i (insert), u (update), p (upsert) or d (delete),
 * flags n (normal).
 */
public class dfESPevent {

	private static final String OPCODES = "iupd";

	private final event.EventOpcodes opcode;
	private final String flags;
	private final Object[] values;

	/**
	 * Date fields are read with the format given to dfESPlibrary.setDateFormat; an event whose
	 * field count differs from the schema's, or a field that its type can't read, throws.
	 */
	public dfESPevent(dfESPschema schema, String eventText, char delimiter) throws dfESPException {
		this(schema, eventText, delimiter, false);
	}

	private dfESPevent(dfESPschema schema, String eventText, char delimiter, boolean wire) throws dfESPException {
		String[] tokens = eventText.split(Pattern.quote(String.valueOf(delimiter)), -1);
		if (tokens.length != schema.size() + 2) {
			throw new dfESPException("Event has " + (tokens.length - 2) + " fields, its schema " + schema.size() + ": " + eventText);
		}
		int code = tokens[0].length() == 1 ? OPCODES.indexOf(tokens[0].toLowerCase()) : -1;
		if (code < 0) {
			throw new dfESPException("Unknown opcode " + tokens[0] + ": " + eventText);
		}
		opcode = event.EventOpcodes.values()[code];
		flags = tokens[1];
		values = new Object[schema.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = read(schema.type(i), tokens[i + 2], wire);
		}
	}

	/**
	 * Reads the form in which the library and the ESP stand-in exchange events: dates as epoch
	 * milliseconds, so no date format is involved.
	 */
	public static dfESPevent fromWire(dfESPschema schema, String eventText) throws dfESPException {
		return new dfESPevent(schema, eventText, ',', true);
	}

	public String toWire() {
		return OPCODES.charAt(opcode.ordinal()) + "," + flags + "," + join(true);
	}

	public event.EventOpcodes getOpcode() {
		return opcode;
	}

	/**
	 * With opcodeAndFlags the text starts with the opcode and flags in capitals, "I,N:", then come
	 * the fields, dates in the library's date format. The fields carry their own types, so the
	 * schema is not read; the last argument has no use in this stand-in.
	 */
	public String toStringCSV(dfESPschema schema, boolean opcodeAndFlags, boolean unused) {
		String prefix = opcodeAndFlags ? Character.toUpperCase(OPCODES.charAt(opcode.ordinal())) + "," + flags.toUpperCase() + ":" : "";
		return prefix + join(false);
	}

	private String join(boolean wire) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				text.append(',');
			}
			if (values[i] instanceof Date) {
				Date date = (Date) values[i];
				text.append(wire ? Long.toString(date.getTime()) : dfESPlibrary.formatDate(date));
			} else if (values[i] != null) {
				text.append(values[i]);
			}
		}
		return text.toString();
	}

	private static Object read(String type, String text, boolean wire) throws dfESPException {
		if (text.isEmpty()) {
			return null;
		}
		try {
			switch (type) {
			case "int32":
				return Integer.valueOf(text);
			case "int64":
				return Long.valueOf(text);
			case "double":
				return Double.valueOf(text);
			case "date":
				return wire ? new Date(Long.parseLong(text)) : dfESPlibrary.parseDate(text);
			default:
				return text;
			}
		} catch (NumberFormatException | ParseException e) {
			throw new dfESPException("A field of type " + type + " can't be read from " + text);
		}
	}
}
