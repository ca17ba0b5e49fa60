/*
 * Read-only view of a comment: its text, received flag and save state.
 */
package com.melribex.psst.parse.model;

public interface Comment {
	
	String getText();
	
	boolean isReceived();
	
	SaveState getState();

}
