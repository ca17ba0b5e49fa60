/*
 * Implemented by screens that can reload their content on request.
 */
package com.melribex.psst.view.fragments;

public interface Refreshable {
    public void refresh();
}
