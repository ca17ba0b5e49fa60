/*
 * Parse-backed record in the UserBlock class that pairs a user with the user they block, with a
 * query helper that uses the network-else-cache policy.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseClassName;
import com.parse.ParseQuery;

@ParseClassName("UserBlock")
public class UserBlock extends PsstObject{

  /**
   * Both users are cast to User, so the stored pointers must be _User objects.
   */
  public User getUser() {
    return (User) getParseUser("user");
  }

  public void setUser(User user) {
    put("user", user);
  }

  /**
   * As with getUser, the cast needs the blockedUser pointer to be a User.
   */
  public User getBlockedUser() {
    return (User) getParseUser("blockedUser");
  }

  public void setBlockedUser(User blockedUser) {
    put("blockedUser", blockedUser);
  }

  public static ParseQuery queryUserBlock() {
    return CachedQuery.createCachedQuery(UserBlock.class);
  }
}
