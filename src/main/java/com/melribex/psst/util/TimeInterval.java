/*
 * Units for interval arithmetic. DAY is 86,400,000 ms, computed in long.
 */
package com.melribex.psst.util;

/**
 * A time unit with its length in milliseconds.
 */
public enum TimeInterval {
	DAY(24L * 60 * 60 * 1000);

	public final long millis;

	TimeInterval(long millis) {
		this.millis = millis;
	}
}
