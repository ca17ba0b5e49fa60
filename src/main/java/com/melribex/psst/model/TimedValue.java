/*
 * Mutable holder of an int value and a java.sql.Date timestamp, which ModelFactory sets to the
 * creation time.
 */
package com.melribex.psst.model;

import java.sql.Date;

/**
 * An integer value with a timestamp.
 */
public class TimedValue implements NetworkListener {
	
	private int value;
	
	private Date timestamp;
	
	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
	
	public Date getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	

}
