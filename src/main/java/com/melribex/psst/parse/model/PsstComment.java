/*
 * Parse-backed model for the PsstComment class, tying comment text and a received flag to its
 * parent Psst through the psst pointer.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

/**
 * Comment on a {@link Psst}
 */
@ParseClassName("PsstComment")
public class PsstComment extends PsstObject implements Comment{

  /**
   * Save progress held on this instance only; it is never written to Parse, so fetched comments
   * report null.
   */
  private SaveState state;

	public PsstComment() {
		super();
	}

	/**
	 * 
	 * @return Instance of {@link Psst} object
	 */
	public Psst getPsst() {
		// The cast fails unless the psst pointer holds a Psst.
		return (Psst) getParseObject("psst");
	}
	
	public void setPsst(Psst psst) {
		put("psst", psst);
  }

  @Override
  public String getText() {
    return getString("text");
  }

  public void setText(String text) {
    put("text", text);
  }

  public static ParseQuery queryPsstComment() {
    return CachedQuery.createCachedQuery(PsstComment.class);
  }

  @Override
  public boolean isReceived() {
    return getBoolean("received");
  }
  
  public void setReceived(boolean received) {
    put("received", received);
  }
  
  @Override
  public SaveState getState() {
    return state;
  }

  public void setState(SaveState state) {
    this.state = state;
  }
	
}
