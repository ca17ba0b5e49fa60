/*
 * Receives the request code, result code and intent returned by a finished activity.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Intent;

public interface ActivityResultListener {
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
