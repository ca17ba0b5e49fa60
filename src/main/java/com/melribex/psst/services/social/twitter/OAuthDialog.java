/*
 * Runs the Twitter OAuth sign-in inside a Dialog. onCreate must run before loadAuthPage, since it
 * creates the WebView that method loads into. AuthWebViewClient stops the WebView from following
 * CALLBACK_URL and passes the URL to its page listener. handleCallbackUrl reads oauth_verifier and
 * starts AccessTokenThread. saveAccessToken writes the token under the two preference keys that
 * TwitterAuth checks before tweeting, so later tweets skip this dialog. The consumer, accessToken
 * and twitter fields are shared by the worker threads and the UI thread.
 */
package com.melribex.psst.services.social.twitter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.parse.internal.signpost.OAuthConsumer;
import com.parse.internal.signpost.basic.DefaultOAuthConsumer;
import com.parse.internal.signpost.basic.DefaultOAuthProvider;

import twitter4j.Twitter;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationContext;

/**
 * Twitter sign-in in a WebView: request token (RequestTokenThread), the authorization page, then
 * the access token (AccessTokenThread); AuthHandler reports each step on the UI thread. The OAuth
 * addresses are twitter4j's (twitter4j.properties), so they point wherever the Twitter API does.
 */
public class OAuthDialog extends Dialog {

    static final String ACCESS_TOKEN_KEY = "TWITTER_ACCESS_TOKEN";
    static final String ACCESS_TOKEN_SECRET_KEY = "TWITTER_ACCESS_TOKEN_SECRET";
    /**
     * Custom-scheme address the authorization page redirects to; AuthWebViewClient treats any URL
     * that starts with it as the end of the web step.
     */
    static final String CALLBACK_URL = "x-oauthflow-twitter://callback";

    /**
     * Told when the sign-in has finished or failed.
     */
    public interface AuthListener {
        void onSuccess(String message);

        void onError(String message);
    }

    /**
     * Told, on the worker thread, who signed in.
     */
    public interface LoginCallback {
        void onLogin(AccessToken accessToken, String name);
    }

    /**
     * The signpost provider under the names the token threads use.
     */
    static class OAuthHelper extends DefaultOAuthProvider {
        /**
         * Reads the request-token, access-token and authorization addresses from twitter4j's
         * configuration, in the order DefaultOAuthProvider's constructor takes them.
         */
        OAuthHelper(Configuration conf) {
            super(conf.getOAuthRequestTokenURL(), conf.getOAuthAccessTokenURL(), conf.getOAuthAuthorizationURL());
        }

        String getAuthorizationUrl(OAuthConsumer consumer, String callbackUrl) throws Exception {
            // retrieveRequestToken stores the request token and secret in the consumer and returns
            // the address of the authorization page to load.
            return retrieveRequestToken(consumer, callbackUrl);
        }

        void fetchAccessToken(OAuthConsumer consumer, String verifier) throws Exception {
            // retrieveAccessToken swaps the consumer's request token for the access token, so
            // afterwards the consumer holds and signs with the access token.
            retrieveAccessToken(consumer, verifier);
        }
    }

    /**
     * Hands the callback address and load failures to the AuthPageListener.
     */
    static class AuthWebViewClient extends WebViewClient {
        final AuthPageListener pageListener;

        AuthWebViewClient(AuthPageListener pageListener) {
            this.pageListener = pageListener;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(CALLBACK_URL)) {
                pageListener.onCallbackUrl(url);
                // Returning true keeps the WebView from loading the callback address itself; any
                // other address loads normally.
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // An error on any page load, not just the authorization page, is reported as a failure
            // with the WebView's description.
            pageListener.onLoadFailed(description);
        }
    }

    final OAuthHelper oauthHelper = new OAuthHelper(ConfigurationContext.getInstance());
    // Holds the request token, and the access token once AccessTokenThread has fetched it.
    final OAuthConsumer consumer = new DefaultOAuthConsumer(TwitterService.consumerKey, TwitterService.consumerSecret);
    final AuthListener listener;
    final LoginCallback loginCallback;
    final Handler handler = new AuthHandler(this);
    final ProgressDialog progressDialog;
    AccessToken accessToken;
    Twitter twitter;
    private WebView webView;

    public OAuthDialog(Context context, AuthListener listener, LoginCallback loginCallback) {
        super(context);
        this.listener = listener;
        this.loginCallback = loginCallback;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.signing_in));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(getContext());
        webView.setWebViewClient(new AuthWebViewClient(new AuthPageAdapter(this)));
        setContentView(webView);

        progressDialog.show();
        new RequestTokenThread(this).start();
    }

    void loadAuthPage(String url) {
        webView.loadUrl(url);
    }

    void handleCallbackUrl(String url) {
        // getQueryParameter returns null when the redirect has no oauth_verifier, and that null is
        // passed to AccessTokenThread.
        String verifier = Uri.parse(url).getQueryParameter("oauth_verifier");
        progressDialog.show();
        new AccessTokenThread(this, verifier).start();
    }

    /**
     * Stores the token for later tweets and signs the dialog's Twitter client with it.
     */
    void saveAccessToken() {
        // accessToken must already be set, or getToken throws NullPointerException.
        Application.preferences.putString(ACCESS_TOKEN_KEY, accessToken.getToken());
        Application.preferences.putString(ACCESS_TOKEN_SECRET_KEY, accessToken.getTokenSecret());
        twitter = TwitterAuth.createTwitter(accessToken);
    }
}
