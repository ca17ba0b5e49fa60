package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

@ParseClassName("UserBlock")
public class UserBlock extends PsstObject{

  /**
   * Both users are cast to User2, so the stored pointers must be _User objects.
   */
  public User2 getUser() {
    return (User2) getParseUser("user");
  }

  public void setUser(User2 user) {
    put("user", user);
  }

  public User2 getBlockedUser() {
    return (User2) getParseUser("blockedUser");
  }

  public void setBlockedUser(User2 blockedUser) {
    put("blockedUser", blockedUser);
  }

  public static ParseQuery queryUserBlock() {
    ParseQuery result = CachedQuery.createCachedQuery(UserBlock.class);

    return result;
  }
}
