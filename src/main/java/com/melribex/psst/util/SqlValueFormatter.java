/*
 * Turns one Java value into text for an SQL statement, with the quoting chosen by the value's
 * type.
 */
package com.melribex.psst.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SqlValueFormatter {

	/**
	 * One value as an SQL literal: null, numbers and booleans as text, dates and strings quoted
	 * (quotes doubled).
	 */
	public static String toSqlLiteral(Object value) {
		if (value == null) {
			return "null";
		}
		if (value instanceof Number || value instanceof Boolean) {
			return value.toString();
		}
		String text = value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : value.toString();
		// Doubling quotes keeps them inside the literal: O'Brien becomes 'O''Brien'. Dates use the
		// default time zone.
		return "'" + text.replace("'", "''") + "'";
	}
}
