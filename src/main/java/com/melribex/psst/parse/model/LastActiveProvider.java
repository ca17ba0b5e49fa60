package com.melribex.psst.parse.model;

import java.util.Date;

/**
 * Implemented by User, which reads the stored lastActive field.
 */
public interface LastActiveProvider {
	Date getLastActive();
}
