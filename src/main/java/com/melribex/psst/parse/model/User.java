/*
 * Maps the app's user fields onto the Parse _User class. Each getter or setter reads or writes one
 * named key through the ParseUser accessors. The put override turns null into a key removal, so
 * clearing a string field deletes it instead of storing null. Changes stay local until saveAsync
 * or another save runs, and saveAsync and deleteAsync only forward to the background variants.
 */
package com.melribex.psst.parse.model;

import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.util.StringUtils;
import com.parse.DeleteCallback;
import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.Date;

@ParseClassName("_User")
public class User extends ParseUser implements LastActiveProvider {

  public User() {

  }

  /**
   * A null value removes the key instead of storing null, so every setter here clears its field on
   * null.
   */
  @Override
  public void put(String key, Object value) {
    if (value == null) {
      super.remove(key);
    } else {
      super.put(key, value);
    }
  }

  /**
   * A null callback means the save result is ignored.
   */
  public void saveAsync() {
    saveAsync((SaveCallback) null);
  }

  public void saveAsync(SaveCallback callback) {
    saveInBackground(callback);
  }

  public void deleteAsync() {
    deleteAsync((DeleteCallback) null);
  }

  public void deleteAsync(DeleteCallback callback) {
    deleteInBackground(callback);
  }

  public int getPsstsCount() {
    // getInt returns 0 for a missing key, so an unset count reads as 0; the same holds for age and
    // sentPsstsCount.
    return getInt("psstsCount");
  }

  public void setPsstsCount(int count) {
    // The int is boxed and is never null, so it is always stored, never removed.
    put("psstsCount", count);
  }

  public int getAge() {
    return getInt("age");
  }

  public void setAge(int count) {
    put("age", count);
  }

  public String getInto() {
    return getString("into");
  }

  public void setInto(String into) {
    put("into", into);
  }

  public int getSentPsstsCount() {
    return getInt("sentPsstsCount");
  }

  public void setSentPsstsCount(int count) {
    put("sentPsstsCount", count);
  }

  public String getNickname() {
    return getString("nickname");
  }

  public void setNickname(String value) {
    put("nickname", value);
  }

  public void setProfilePicture(ParseFile file) {
    put("profilePicture", file);
  }

  public ParseFile getProfilePicture() {
    // getParseFile returns null when no picture has been set.
    return getParseFile("profilePicture");
  }

  public void setLastActive(Date date) {
    put("lastActive", date);
  }

  @Override
  public Date getLastActive() {
    // Read with a cast, so a non-Date value under lastActive throws ClassCastException.
    return (Date) get("lastActive");
  }

  public static ParseQuery queryUser() {
    // The raw ParseQuery type means results are not typed as User at compile time.
    return CachedQuery.createCachedQuery(User.class);
  }

  public boolean isPrivateProfile() {
    // getBoolean returns false for a missing key, so every unset flag read by the is-getters in
    // this class counts as false.
    return getBoolean("privateProfile");
  }

  public void setPrivateProfile(boolean privateProfile) {
    // A boxed boolean is never null, so setting false stores false instead of removing the key.
    put("privateProfile", privateProfile);
  }

  public boolean isEmailVerified() {
    return getBoolean("emailVerified");
  }

  public void setEmailVerified(boolean verified) {
    put("emailVerified", verified);
  }

  public void setFacebookLogin(boolean login) {
    put("facebookLogin", login);
  }

  public boolean isFacebookLogin() {
    return getBoolean("facebookLogin");
  }

  public void setTwitterLogin(boolean login) {
    put("twitterLogin", login);
  }

  public boolean isTwitterLogin() {
    return getBoolean("twitterLogin");
  }

  public void setGoogleLogin(boolean login) {
    put("googleLogin", login);
  }

  public boolean isGoogleLogin() {
    return getBoolean("googleLogin");
  }

  /**
   * A verified email also counts as a social login here.
   */
  public boolean hasSocialLogin() {
    return isEmailVerified() || isFacebookLogin() || isGoogleLogin() || isTwitterLogin();
  }

  public void setSocialId(String socialId) {
    put("socialId", socialId);
  }

  public String getSocialId() {
    return getString("socialId");
  }

  /**
   * Returns the nickname up to the first space, so "Ann Lee" gives "Ann"; a null value, an empty
   * value or one with no space is returned unchanged.
   */
  public String getFirstName() {
    String nickname = getNickname();
    // indexOf finds the first space only, so "Ann Lee Smith" gives "Ann".
    if (!StringUtils.isEmpty(nickname) && nickname.contains(" ")) {
      nickname = nickname.substring(0, nickname.indexOf(" "));
    }

    return nickname;
  }

  /**
   * Adds 1 to launchesCount, which is applied on the next save.
   */
  public void incrementLaunchesCount() {
    increment("launchesCount");
  }

  public boolean isBanned() {
    return getBoolean("banned");
  }

  public boolean isVerifiedAge() {
    return getBoolean("verifiedAge");
  }

  public void setVerifiedAge(boolean verified) {
    put("verifiedAge", verified);
  }

  public void setPhotoUrl(String newValue) {
    put("photoUrl", newValue);
  }

  public String getPhotoUrl() {
    return getString("photoUrl");
  }

  public void setCoverUrl(String newValue) {
    put("coverUrl", newValue);
  }

  public String getCoverUrl() {
    return getString("coverUrl");
  }

  /**
   * The linked UserSecret is stored under enc and may need fetching before its fields can be read.
   */
  public UserSecret getUserSecret() {
    // The cast throws ClassCastException if enc holds a ParseObject that is not a UserSecret.
    return (UserSecret) getParseObject("enc");
  }

  public void setUserSecret(UserSecret userSecret) {
    put("enc", userSecret);
  }

  public void setCountryCode(String countryCode) {
    put("countryCode", countryCode);
  }

  public String getCountryCode() {
    return getString("countryCode");
  }

  /**
   * A missing gender counts as male; any stored value other than "male" counts as not male.
   */
  public boolean isMale() {
    // The null test must come first, because the right side calls equals on the stored value.
    return getGender() == null || getGender().equals("male");
  }

  public String getGender() {
    return getString("gender");
  }

  public void setGender(String gender) {
    put("gender", gender);
  }


  public String getStatus() {
    return getString("status");
  }

  public void setStatus(String status) {
    put("status", status);
  }


  public void setHideAge(boolean hide) {
    put("hideAge", hide);
  }
  
  public boolean isHideAge() {
    return getBoolean("hideAge");
  }

  /**
   * Backed by the shouldSentJoinNotification field, and returns false when it is absent.
   */
  public boolean isJoinNotificationSent(){
    return getBoolean("shouldSentJoinNotification");
  }

  public void setJoinNotificationSent(boolean value){
    put("shouldSentJoinNotification", value);
  }
}
