/*
 * Marker interface with no methods, implemented by SqliteDatabaseHelper.
 */
package com.melribex.psst.dao;

public interface Database {
	
}
