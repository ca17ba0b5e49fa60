/*
 * Pushes a single RemoteViews layout to every placed instance of the running provider subclass.
 */
package com.melribex.psst.view.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * A basic implementation of {@link AppWidgetProvider}.
 */
public class BaseWidget extends AppWidgetProvider {

	public void updateWidgets(Context i_Context, RemoteViews i_RemoteViews) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(i_Context);
		// getClass() gives the runtime subclass, so only instances registered under that subclass
		// are found; the array is empty when none are placed.
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(i_Context, getClass()));

		appWidgetManager.updateAppWidget(appWidgetIds, i_RemoteViews);
	}
	
}
