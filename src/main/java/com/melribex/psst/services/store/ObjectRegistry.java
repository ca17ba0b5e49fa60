package com.melribex.psst.services.store;

import com.melribex.psst.model.TimedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache with one map per class, keyed by each object's getValue(). Registering an equal
 * value again replaces the earlier object.
 */
public class ObjectRegistry {

    private Map objectsByClass = new HashMap();

    public void registerAll(Class klass, List objects) {
        for (Object object : objects) {
            // Every element must be a TimedValue, otherwise ClassCastException.
            register(klass, (TimedValue) object);
        }
    }

    public void register(Class klass, TimedValue object) {
        Map objectsById = getOrCreateBucket(klass);
        objectsById.put(object.getValue(), object);
    }

    private Map getOrCreateBucket(Class klass) {
        return getBucket(klass, true);
    }

    /**
     * Returns null, not an empty list, for a class never registered. Otherwise it returns a new
     * list.
     */
    public List listAll(Class klass) {
        List objects = null;
        Map objectsById = getBucket(klass, false);
        if (objectsById != null) {
            objects = new ArrayList(objectsById.values());
        }

        return objects;
    }

    private Map getBucket(Class klass, boolean createIfNotFound) {
        Map objectsById = (Map) objectsByClass.get(klass);
        if (objectsById == null) {
            if (createIfNotFound) {
                objectsById = new HashMap();
                objectsByClass.put(klass, objectsById);
            } else {
                objectsById = null;
            }
        }

        return objectsById;
    }

    /**
     * Creates an empty bucket for an unknown class. The boxed Integer id matches only keys that
     * equal an Integer. Returns null when nothing matches.
     */
    public TimedValue findById(Class klass, int id) {
        Map objectsById = getOrCreateBucket(klass);
        return (TimedValue) objectsById.get(id);
    }
}
