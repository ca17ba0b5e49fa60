/*
 * Events from the authorization page: the callback URL was reached, or loading failed.
 */
package com.melribex.psst.services.social.twitter;

public interface AuthPageListener {
	public void onCallbackUrl(String url);

	public void onLoadFailed(String message);
}
