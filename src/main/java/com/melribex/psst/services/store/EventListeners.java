/*
 * register wraps each listener in its own WeakReference and appends it, so registering the same
 * listener twice stores two references.
 */
package com.melribex.psst.services.store;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Listeners registered for one kind of event. They are held weakly, so a registered activity is
 * not kept alive by this list.
 */
public class EventListeners {

    private final List<WeakReference<Object>> listeners = new ArrayList<WeakReference<Object>>();

    public void register(Object listener) {
        listeners.add(new WeakReference<Object>(listener));
    }
}
