/*
 * Common read view over Psst and EncryptedPsst, so lists can show either type.
 */
package com.melribex.psst.parse.model;

import java.util.Date;

public interface PsstItem {

	String getText();
	
	User getUser();
	
	User getSender();

	boolean isRevealed();
	
	Date getTimeUpdated();
	
	int getCommentsCount();
	
	String getObjectId();

}
