/*
 * Two int constants, preference_screens and searchable, holding consecutive values.
 */
package com.melribex.psst;

public final class XmlResources {
    public static final int preference_screens = 2131034112;

    public static final int searchable = 2131034113;
}
