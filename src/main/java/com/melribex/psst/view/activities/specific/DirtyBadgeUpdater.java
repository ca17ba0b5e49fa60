/*
 * Updates the unread-count badges on the main activity's feed and sent tabs from two stored
 * counters. For each tab, a positive counter shows the icon with the number and any other value
 * hides both. Because it changes views, it must run on the UI thread.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;

class DirtyBadgeUpdater implements Runnable {
    final MainActivity activity;

    DirtyBadgeUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // No view is touched until the activity has an action bar.
            if (activity.getActionBar() != null) {
                View dirtyIcon = activity.feedTab.findViewById(R.id.tab_dirty_icon);
                TextView dirtyText = (TextView) activity.feedTab.findViewById(R.id.dirty_text);
                // A missing counter reads as 0, which hides the badge.
                Integer dirtyCount = Application.preferences.getInt("FEED_DIRTY", 0);
                if (dirtyCount > 0) {
                    dirtyIcon.setVisibility(View.VISIBLE);
                    dirtyText.setVisibility(View.VISIBLE);
                    // For example, a stored 3 shows the text "3" beside the icon.
                    dirtyText.setText(String.valueOf(dirtyCount));
                } else {
                    dirtyIcon.setVisibility(View.GONE);
                    dirtyText.setVisibility(View.GONE);
                }
                // The same lookup for the sent tab, reusing the variables.
                dirtyIcon = activity.sentTab.findViewById(R.id.tab_dirty_icon);
                dirtyText = (TextView) activity.sentTab.findViewById(R.id.dirty_text);
                dirtyCount = Application.preferences.getInt("MY_DIRTY", 0);
                if (dirtyCount > 0) {
                    dirtyIcon.setVisibility(View.VISIBLE);
                    dirtyText.setVisibility(View.VISIBLE);
                    dirtyText.setText(String.valueOf(dirtyCount));
                } else {
                    dirtyIcon.setVisibility(View.GONE);
                    dirtyText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a badge view missing from a tab, is printed and the update
            // stops at that point.
            e.printStackTrace();
        }
    }
}
