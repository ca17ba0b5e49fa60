/*
 * Installation subclass that links a device installation to a User and reads its device token,
 * turning null writes into field removal.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.parse.ParseClassName;
import com.parse.ParseInstallation;
import com.parse.ParseQuery;

@ParseClassName("_Installation")
public class Installation extends ParseInstallation {

  public Installation() {
  
  }

  public User getUser() {
    return (User)get("user");
  }

  public void setUser(User user) {
    put("user", user);
  }

  public String getDeviceToken() {
    return (String)get("deviceToken");
  }

  @Override
  public void put(String key, Object value) {
    // Null removes the key instead of storing it, matching PsstObject.put.
    if (value == null) {
      super.remove(key);
    } else {
      super.put(key, value);
    }
  }
  
  public static ParseQuery queryInstallations() {
    return CachedQuery.createCachedQuery(Installation.class);
  }
}
