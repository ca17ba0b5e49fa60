/*
 * Fetches the OAuth authorization URL on a background thread and posts it to the dialog's handler,
 * tagged as the request-token step with what 0 on success or 1 on failure. On failure the URL
 * stays empty.
 */
package com.melribex.psst.services.social.twitter;

class RequestTokenThread extends Thread {

    final OAuthDialog dialog;

    RequestTokenThread(OAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String url = "";
        int what = 0;
        try {
            url = dialog.oauthHelper.getAuthorizationUrl(dialog.consumer, OAuthDialog.CALLBACK_URL);
        } catch (Exception e) {
            e.printStackTrace();
            what = 1;
        }

        dialog.handler.sendMessage(dialog.handler.obtainMessage(what, 1, 0, url));
    }
}
