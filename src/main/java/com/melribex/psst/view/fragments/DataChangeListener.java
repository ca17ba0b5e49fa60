/*
 * Notified when displayed data has changed and the view must redraw.
 */
package com.melribex.psst.view.fragments;

public interface DataChangeListener {
    public void onDataChanged();
}
