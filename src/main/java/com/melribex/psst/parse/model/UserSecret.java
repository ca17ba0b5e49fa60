package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;

/**
 * Holds user data in the separate UserEnc class, reached through the enc field of User.
 */
@ParseClassName("UserEnc")
public class UserSecret extends PsstObject {

  public UserSecret() {

  }

  public void setAlternateEmail(String email) {
    put("alternateEmail", email);
  }

  public String getAlternateEmail() {
    return getString("alternateEmail");
  }

}
