/*
 * Abstract FindCallback over ParseObject lists whose default done ignores both the results and the
 * error.
 */
package com.melribex.psst.parse.query;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

public abstract class ListCallback implements FindCallback<ParseObject> {

	@Override
	public void done(List objects, ParseException e) {

	}

}
