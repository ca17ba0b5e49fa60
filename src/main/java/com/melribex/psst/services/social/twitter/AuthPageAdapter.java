/*
 * Forwards page events to the dialog; a load failure becomes a fixed error text and drops the
 * page's own message.
 */
package com.melribex.psst.services.social.twitter;

class AuthPageAdapter implements AuthPageListener {
    final OAuthDialog dialog;

    AuthPageAdapter(OAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCallbackUrl(String url) {
        dialog.handleCallbackUrl(url);
    }

    @Override
    public void onLoadFailed(String message) {
        dialog.listener.onError("Failed opening authorization page");
    }
}
