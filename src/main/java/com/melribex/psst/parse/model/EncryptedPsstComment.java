/*
 * Parse-backed model for the PsstEncComment class, linking a comment's text and received flag to
 * its parent EncryptedPsst through the enc pointer.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

/**
 * Comment on an {@link EncryptedPsst}
 */
@ParseClassName("PsstEncComment")
public class EncryptedPsstComment extends PsstObject implements Comment {

  /**
   * Local save progress only: this is a plain field that is never put into the Parse object, so it
   * is not saved and starts null on every fetched instance.
   */
  private SaveState state;

  public EncryptedPsstComment() {
    super();
  }

  /**
   *
   * @return Instance of {@link EncryptedPsst} object
   */
  public EncryptedPsst getEncryptedPsst() {
    // The cast fails unless the enc pointer holds an EncryptedPsst.
    return (EncryptedPsst) getParseObject("enc");
  }

  public void setEncryptedPsst(EncryptedPsst encryptedPsst) {
    put("enc", encryptedPsst);
  }

  @Override
  public String getText() {
    return getString("text");
  }

  public void setText(String text) {
    put("text", text);
  }

  public static ParseQuery queryEncryptedPsstComment() {
    return CachedQuery.createCachedQuery(EncryptedPsstComment.class);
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
