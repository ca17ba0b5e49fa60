// Stand-in for com.facebook.model.GraphUser of the Facebook Android SDK 3.x (members the app calls).
package com.facebook.model;

public interface GraphUser extends GraphObject {

    String getId();
}
