package com.melribex.psst.parse.query;

import com.parse.FindCallback;
import com.parse.ParseException;

import java.util.List;

/**
 * Subclasses override done; this default ignores both the results and the error.
 */
public abstract class ListCallback extends FindCallback {

	@Override
	public void done(List objects, ParseException e) {

	}

}
