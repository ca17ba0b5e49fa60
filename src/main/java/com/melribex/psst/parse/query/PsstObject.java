/*
 * Base ParseObject for the app's models that turns null writes into field removal and wraps
 * background save and delete with optional callbacks.
 */
package com.melribex.psst.parse.query;

import com.parse.DeleteCallback;
import com.parse.ParseObject;
import com.parse.SaveCallback;

public class PsstObject extends ParseObject {

  public PsstObject() {
    super();
  }

  @Override
  public void put(String key, Object value) {
    if (value == null){
      super.remove(key);
    } else{
      super.put(key, value);
    }
  }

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

  public void saveStateEventually(SaveCallback callback) {
    // Sets the state field before saveEventually, so the queued save carries it even if the device
    // is offline now.
    put("state", 2);
    saveEventually(callback);
  }

}
