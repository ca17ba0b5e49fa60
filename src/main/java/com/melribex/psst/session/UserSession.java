package com.melribex.psst.session;

import com.melribex.psst.parse.model.Installation;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.Countries;
import com.parse.ParseUser;

/**
 * Session of the current user and installation.
 *
 */
public class UserSession extends Session {

	/**
	 * Package-private so that CountryCodeCallback can set and save the country code.
	 */
	User user;
	
	private Installation installation;

	private boolean initialized = false;

	public User getUser() {
		return user;
	}

	public User getCurrentUser() {
		return getUser();
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Installation getInstallation() {
		return installation;
	}

	public void setInstallation(Installation installation) {
		this.installation = installation;
	}
	
	public void setUserAndInstallation(User user, Installation installation) {
		
		// Once set, initialized stays true, because no method resets it.
		this.initialized = true;
		
		this.user = user;
		this.installation = installation;
	}

	/**
	 * Loads the current Parse user and installation into this session and requests the country code if the user has
	 * none.
	 */
	public void loadCurrent() {
	
		this.initialized = true;
		
		// Requires a logged-in Parse user. getCurrentUser returns null otherwise, and the country
		// code check would then throw.
		this.user = (User) ParseUser.getCurrentUser();
		this.installation = (Installation) Installation.getCurrentInstallation();

		if(user.getCountryCode() == null) {
			
			Countries.requestCountryCode(new CountryCodeCallback(this));
		}
	}

	public void refresh() {
		loadCurrent();
	}

	public boolean isInitialized() {
		return initialized;
	}
}
