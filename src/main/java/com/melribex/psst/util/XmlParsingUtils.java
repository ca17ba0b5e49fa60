/*
 * Loads query definitions from a raw XML resource by running a SAX parse with the given handler.
 */
package com.melribex.psst.util;

import android.content.Context;

import com.melribex.psst.util.xml.NamedQueryParser;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class XmlParsingUtils {

	/**
	 * SAX-parses the raw resource with that name and returns the handler's queries. A failure is
	 * rethrown unchecked.
	 */
	public static List parseSaxResource(Context context, String name, NamedQueryParser handler) {
		try {
			int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
			// An unknown name gives id 0, and openRawResource then throws
			// Resources.NotFoundException, which is wrapped like any other failure.
			InputStream stream = context.getResources().openRawResource(id);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(stream, handler);
			} finally {
				stream.close();
			}
			// The handler keeps its list, so reusing one handler appends to the queries of earlier
			// parses.
			return handler.getQueries();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
