/*
 * Abstract base with no members, extended by UserSession.
 */
package com.melribex.psst.session;

public abstract class Session {
	
}
