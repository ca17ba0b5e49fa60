/*
 * Annotation with no members; without @Retention it is not visible at runtime.
 */
package com.melribex.psst.model;

public @interface Persisted {
	
}
