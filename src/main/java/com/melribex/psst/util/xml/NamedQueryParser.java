/*
 * SAX handler that collects query elements. startElement opens a NamedQuery and a buffer,
 * characters fills the buffer, and endElement stores the trimmed text and closes the query.
 */
package com.melribex.psst.util.xml;

import com.melribex.psst.services.queries.NamedQuery;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one NamedQuery for each &lt;query name="..."&gt;sql&lt;/query&gt; element.
 */
public class NamedQueryParser extends DefaultHandler {

	private final List<NamedQuery> queries = new ArrayList<NamedQuery>();
	private NamedQuery current;
	private StringBuilder sql;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// qName is matched, and it holds the plain element name when the parser is not
		// namespace-aware.
		if ("query".equals(qName)) {
			current = new NamedQuery();
			// A missing name attribute leaves the name null.
			current.setName(attributes.getValue("name"));
			sql = new StringBuilder();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (current != null) {
			// Text may arrive in several chunks per element, hence the buffer. Text from nested
			// elements is appended too.
			sql.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("query".equals(qName) && current != null) {
			current.setSql(sql.toString().trim());
			queries.add(current);
			current = null;
		}
	}

	public List<NamedQuery> getQueries() {
		return queries;
	}
}
