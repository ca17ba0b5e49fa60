/*
 * Parse-backed model for the Psst class, with typed accessors for user, sender, text, color,
 * feedback and several dirty flags, implementing PsstItem. Writes go through PsstObject.put, so
 * null removes a field. The creation date can be overridden locally, and revealed state is derived
 * from whether a sender is set.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

import java.util.Date;

@ParseClassName("Psst")
public class Psst extends PsstObject implements PsstItem{

  /**
   * Client-side override for the creation date, kept only in memory and never put into the Parse
   * object, so it is not saved.
   */
  private Date createdAt;

	public Psst() {
  }

  @Override
  public User getUser() {
    return (User) getParseUser("user");
  }

  public void setUser(User user) {
    put("user", user);
  }

  public String getColor(){
    return getString("color");
  }

  public void setColor(String color){
    put("color", color);
  }

  public String getColorId(){
    return getString("colorId");
  }

  public void setColorId(String colorId){
    put("colorId", colorId);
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

  public static ParseQuery queryPsst() {
    return CachedQuery.createCachedQuery(Psst.class);
  }

  @Override
  public Date getCreatedAt() {
    // Falls back to the server-assigned date, which is null on an object not yet saved.
    return createdAt != null ? createdAt : super.getCreatedAt();
  }

  @Override
  public Date getTimeUpdated() {
    return getDate("timeUpdated");
  }
  
  @Override
  public int getCommentsCount() {
    return getInt("commentsCount");
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public User getSender() {
    return (User) getParseUser("sender");
  }

  @Override
  public boolean isRevealed() {
    // Revealed means a sender pointer is present, so setSender(null) removes the field and makes
    // this return false.
    return getSender() != null;
  }

  public void setSender(User sender) {
    put("sender", sender);
  }

  /**
   * revealRequested is stored separately from the sender, so a request can be pending while
   * isRevealed is still false.
   */
  public boolean isRevealRequested() {
    return getBoolean("revealRequested");
  }

  public void setRevealRequested(boolean revealRequested) {
    put("revealRequested", revealRequested);
  }
  
  public boolean isDirtyPsst() {
    return getBoolean("dirtyPsst");
  }

  public boolean isDirtyComment() {
    return getBoolean("dirtyComment");
  }
  
  public boolean isDirtyRevealed() {
    return getBoolean("dirtyRevealed");
  }

  public void setDirtyPsst(boolean dirty) {
    put("dirtyPsst", dirty);
  }

  public void setDirtyComment(boolean dirty) {
    put("dirtyComment", dirty);
  }
  
  public void setDirtyRevealed(boolean dirty) {
    put("dirtyRevealed", dirty);
  }
  
  public boolean isDirtyObject() {
    return getBoolean("dirtyObject");
  }

  public void setDirtyObject(boolean dirty) {
    put("dirtyObject", dirty);
  }
}
