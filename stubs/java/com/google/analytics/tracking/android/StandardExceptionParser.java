// Stand-in for com.google.analytics.tracking.android.StandardExceptionParser of Google Analytics
// v3 (not served): describes an exception as "Class (@where:method:line) {thread}" from its root
// cause, as the library did.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    /**
     * Both arguments are ignored, so the top stack frame is always used; the library prefers a
     * frame from the app's packages.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
        StackTraceElement[] trace = cause.getStackTrace();
        if (trace.length > 0) {
            StackTraceElement element = trace[0];
            description.append(String.format(" (@%s:%s:%s)", element.getClassName().substring(element.getClassName().lastIndexOf('.') + 1), element.getMethodName(), element.getLineNumber()));
        }
        if (threadName != null) {
            description.append(String.format(" {%s}", threadName));
        }
        return description.toString();
    }
}
