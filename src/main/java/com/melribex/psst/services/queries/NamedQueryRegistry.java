package com.melribex.psst.services.queries;

import android.content.Context;

import com.melribex.psst.exceptions.NamedQueryNotFoundException;
import com.melribex.psst.util.XmlParsingUtils;
import com.melribex.psst.util.xml.NamedQueryParser;

import java.util.HashMap;
import java.util.List;

/**
 * Reads every query from the "named_queries" resource once, when constructed. A later entry with a
 * duplicate name replaces the earlier one.
 */
public class NamedQueryRegistry {

    HashMap queriesByName;

    public NamedQueryRegistry(Context context) {
        List queries = XmlParsingUtils.parseSaxResource(context, "named_queries", new NamedQueryParser());

        queriesByName = new HashMap();

        for (Object query : queries) {
            NamedQuery namedQuery = (NamedQuery) query;
            queriesByName.put(namedQuery.getName(), namedQuery);
        }
    }

    /**
     * An unknown key throws instead of returning null.
     */
    public String getQuery(String key) throws NamedQueryNotFoundException {

        NamedQuery query = (NamedQuery) queriesByName.get(key);
        if (query == null) {
            throw new NamedQueryNotFoundException(key);
        } else {
            return query.getSql();
        }
    }
}
