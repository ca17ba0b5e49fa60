/*
 * Runs the sign-in screen. It plays a chain of fade animations over the logo, titles, welcome view
 * and Facebook button, wires the button to start Facebook login, and links the terms and privacy
 * phrases in the agreement text. loginWithFacebook shows a signing-in dialog and hands success and
 * error callbacks to the Facebook login service, while onActivityResult passes Facebook results to
 * ParseFacebookUtils. handleLoginError picks a toast or the banned screen by Parse error code,
 * then logs out and dismisses the dialog. Setup failures are reported without closing the screen.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.view.ViewBindings;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.BaseActivity;
import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;

import java.util.HashMap;

public class WelcomeActivity extends BaseActivity implements ActivityResultListener {
    private static final int FACEBOOK_LOGIN_REQUEST_CODE = 32665;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is finished as a Facebook login, with the signing-in dialog
        // shown; other results reach only the superclass handler.
        if (requestCode == FACEBOOK_LOGIN_REQUEST_CODE) {
            ProgressDialogHelper.showMessage(this, R.string.signing_in);
            ParseFacebookUtils.finishAuthentication(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        try {
            // Look up the views.
            final View welcomeView = findViewById(R.id.welcome_container);
            final LinearLayout facebookLoginButton = (LinearLayout) findViewById(R.id.facebook_login_button);
            final View welcomeTitle1 = findViewById(R.id.welcome_title1);
            final View welcomeTitle2 = findViewById(R.id.welcome_title2);
            final View welcomeLogo = findViewById(R.id.welcome_logo);

            // Setup animations.
            final Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_logo);
            final Animation welcomeTitle1Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation welcomeTitle2Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation welcomeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation facebookLoginButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

            // Each listener receives the next view and its animation, and only the logo animation
            // is started here, giving the order logo, first title, second title, then button and
            // welcome view. If the logo animation is null, nothing is wired or started.
            if (logoAnimation != null) {
                logoAnimation.setAnimationListener(new WelcomeAnimationListener(this, welcomeLogo,
                        welcomeTitle1, welcomeTitle1Animation));
                welcomeTitle1Animation.setAnimationListener(new DelayedAnimationListener(this,
                        welcomeTitle1, welcomeTitle2, welcomeTitle2Animation));
                welcomeTitle2Animation
                        .setAnimationListener(new WelcomeSlideAnimationListener(this,
                                welcomeTitle2, facebookLoginButton, welcomeView,
                                facebookLoginButtonAnimation, welcomeAnimation));
                welcomeLogo.startAnimation(logoAnimation);
            }

            facebookLoginButton.setOnClickListener(new WelcomeActionClickListener(this));

            final View npeLogoView = findViewById(R.id.npe_logo);
            npeLogoView.setOnClickListener(new OpenNpeSiteClickListener(this));

            final TextView privacyPolicyTextView = (TextView) findViewById(R.id.privacy_policy_agree_textview);
            // The terms and privacy phrases, looked up as localized strings, both map to one
            // WelcomeUrlCallback, and highlightMentions marks those phrases within the agreement
            // text.
            final HashMap mentionsCallbacks = new HashMap();
            final WelcomeUrlCallback callback = new WelcomeUrlCallback(this);
            mentionsCallbacks.put(StringResources.getString(this,
                    R.string.terms_of_service), callback);
            mentionsCallbacks.put(StringResources.getString(this,
                    R.string.privacy_policy), callback);
            ViewBindings.highlightMentions(privacyPolicyTextView,
                    StringResources.getString(this, R.string.by_signing_up_you_agree), mentionsCallbacks);
        } catch (final Exception e) {
            // Any error during setup is reported, but the screen stays open, possibly with some
            // views not wired.
            ErrorLogger.reportErrorWhenOnline(this, e);
        }
    }

    final void loginWithFacebook() {
        // Success goes to DispatchAfterWelcomeCallback and failure to WelcomeErrorCallback; this
        // dialog is dismissed in handleLoginError.
        ProgressDialogHelper.showMessage(this, R.string.signing_in);
        Application.facebookLoginService.logInWithFacebook(this, new DispatchAfterWelcomeCallback(this), new WelcomeErrorCallback(this));
    }

    /**
     * EMAIL_TAKEN (203) toasts the server message, and VALIDATION_ERROR (142) opens
     * BannedUserActivity. Anything else, including null, shows the Facebook failure toast with any
     * message.
     */
    void handleLoginError(Exception ex) {
        if (ex != null && ex instanceof ParseException && ((ParseException) ex).getCode() == ParseException.EMAIL_TAKEN) {
            ViewUtils.showToast(this, ex.getMessage());
        } else if (ex != null && ex instanceof ParseException &&
                ((ParseException) ex).getCode() == ParseException.VALIDATION_ERROR) {
            Application.activityManager.openActivity(this, BannedUserActivity.class, null, R.anim.fast_fade_in, R.anim.fast_fade_out);
        } else {
            // A null exception passes a null message to the toast helper.
            final String error = ex != null ? ex.getMessage() : null;
            ViewUtils.showToastResourceAndLog(this, R.string.login_failed_facebook_try_email, error);
        }
        // Every branch ends by logging out and dismissing the signing-in dialog, so a failed
        // attempt leaves no progress dialog showing.
        Application.controller.logout();
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.updateActionBarBackground(this, loading);
    }
}
