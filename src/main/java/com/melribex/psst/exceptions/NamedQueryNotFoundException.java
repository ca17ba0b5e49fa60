package com.melribex.psst.exceptions;

/**
 * Thrown when a named query is not configured in the <code>named_queries.xml</code> file.
 */
@SuppressWarnings("serial")
public class NamedQueryNotFoundException extends Exception {
	
	public NamedQueryNotFoundException(String queryName) {
		
		// A null name appears in the message as the text null.
		super(String.format("Named Query [%s] does not exist. Check named_queries.xml file.", queryName));
	}
}
