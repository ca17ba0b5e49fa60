package com.melribex.psst.factory;

import java.sql.Date;

import com.melribex.psst.model.TimedValue;

/**
 * A simple factory that creates model objects stamped with the current time.
 *
 */
public class ModelFactory {

	/**
	 * Returns null when clazz cannot be instantiated or is not a TimedValue. The exception is only
	 * printed.
	 */
	public static TimedValue createModel(Class clazz) {

		TimedValue object = null;
		try {

			object = (TimedValue) clazz.newInstance();

			// Initializations
			object.setTimestamp(new Date(System.currentTimeMillis()));

		} catch (Exception e) {

			e.printStackTrace();
		}

		return object;
	}

}
