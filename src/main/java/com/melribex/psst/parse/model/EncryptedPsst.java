/*
 * Parse-backed model for the PsstEnc class, exposing typed getters and setters over named fields
 * of the stored object and implementing PsstItem so it can be handled alongside Psst. Setters go
 * through PsstObject.put, so passing null removes the field rather than storing null. Besides
 * content fields it carries four dirty flags and stored reveal flags, and queryEncryptedPsst
 * returns queries with the network-else-cache policy already set.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

import java.util.Date;

@ParseClassName("PsstEnc")
public class EncryptedPsst extends PsstObject implements PsstItem{

  public EncryptedPsst() {
  }

  @Override
  public User getUser() {
    // The cast requires the stored user pointer to be a User, and an absent field yields null.
    return (User) getParseUser("user");
  }

  public void setUser(User user) {
    put("user", user);
  }

  
  @Override
  public User getSender() {
    return (User) getParseUser("sender");
  }

  public void setSender(User sender) {
    put("sender", sender);
  }
  
  @Override
  public String getText() {
    return getString("text");
  }

  public void setText(String text) {
    put("text", text);
  }

  public String getFeedback() {
    return getString("feedback");
  }

  public void setFeedback(String feedback) {
    put("feedback", feedback);
  }

  public static ParseQuery queryEncryptedPsst() {
    return CachedQuery.createCachedQuery(EncryptedPsst.class);
  }

  public boolean isRevealRequested() {
    return getBoolean("revealRequested");
  }

  public void setRevealRequested(boolean revealRequested) {
    put("revealRequested", revealRequested);
  }

  @Override
  public boolean isRevealed() {
    // Unlike Psst, revealed here is a stored flag rather than being derived from whether a sender
    // is set.
    return getBoolean("revealed");
  }

  @Override
  public Date getTimeUpdated() {
    return getDate("timeUpdated");
  }
  
  public void setRevealed(boolean revealed) {
    put("revealed", revealed);
  }

  @Override
  public int getCommentsCount() {
    return getInt("commentsCount");
  }
  
  /**
   * Boolean getters return false when the field is unset, so a cleared dirty flag and a missing
   * one read the same.
   */
  public boolean isDirtyRequestReveal() {
    return getBoolean("dirtyRequestReveal");
  }

  public boolean isDirtyFeedback() {
    return getBoolean("dirtyFeedback");
  }

  public boolean isDirtyComment() {
    return getBoolean("dirtyComment");
  }

  public void setDirtyRequestReveal(boolean dirty) {
    put("dirtyRequestReveal", dirty);
  }
  
  public void setDirtyFeedback(boolean dirty) {
    put("dirtyFeedback", dirty);
  }
  
  public void setDirtyComment(boolean dirty) {
    put("dirtyComment", dirty);
  }
  
  public boolean isDirtyObject() {
    return getBoolean("dirtyObject");
  }

  public void setDirtyObject(boolean dirty) {
    put("dirtyObject", dirty);
  }
}
