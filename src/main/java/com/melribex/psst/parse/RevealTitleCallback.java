/*
 * Fills the reveal-request dialog's title with the sender's first name.
 */
package com.melribex.psst.parse;

import android.view.View;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.view.activities.ObjectCallback;

class RevealTitleCallback implements ObjectCallback {
    final RevealDialogRunnable parent;

    RevealTitleCallback(RevealDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object object) {
        setRevealTitle((View) object);
    }

    public void setRevealTitle(final View view) {
        TextView title = (TextView)view.findViewById(R.id.title);

        // The name comes from the sender fetched for the push. When that user fetch failed, sender
        // is null, and getFirstName throws here.
        title.setText(StringResources.format(parent.activity, R.string.requested_reveal_sender, new String[]{parent.sender.getFirstName()}));
    }
}
