/*
 * Shared base of FacebookLoginService and GooglePostTracker, plus static helpers used after a
 * social login. downloadBitmap fetches a profile image and hands it to the app controller for
 * saving and upload. saveUserProfile copies profile fields onto the current User and saves it, and
 * openIfLoggedIn reloads the Facebook profile of a returning user. The instance side only forwards
 * analytics events tagged with the subclass's service name.
 */
package com.melribex.psst.services.social;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melribex.psst.Application;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.model.UserSecret;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.util.BitmapUtils;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Static helpers for social login profiles. Subclasses log analytics under serviceName.
 */
public abstract class SocialLoginService {

    private String serviceName;
    private AnalyticsTracker analytics;

    protected SocialLoginService(String serviceName, AnalyticsTracker analytics) {
        this.analytics = analytics;
        this.serviceName = serviceName;
    }

    /**
     * Blocking network read, so it cannot run on the main thread. A bad URL or a failed connection
     * throws IOException. In every path the listener receives null.
     */
    public static Bitmap downloadBitmap(String url, ObjectCallback listener) throws IOException {
        // new URL throws MalformedURLException, which is an IOException, for an invalid address.
        URL imageUrl = new URL(url);
        InputStream imageStream = imageUrl.openConnection().getInputStream();
        // decodeStream returns null when the bytes are not a decodable image, and that selects the
        // else branch below.
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);

        imageStream.close();

        // A decoded image is normalized, written to temp_profile_image.png and then saved
        // asynchronously. The listener is called once that save completes.
        if (bitmap != null) {
            bitmap = BitmapUtils.normalize(bitmap);
            Application.controller.saveBitmap(bitmap, "temp_profile_image.png");
            Application.controller.uploadProfileImage(new ProfileImageSaveCallback(listener));
        } else {
            // no image could be decoded: report back without one
            try {
                listener.onResult(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is the normalized bitmap when one was decoded, otherwise null.
        return bitmap;
    }

    public static void saveUserProfile(String socialId, String nickname, String email, String pictureUrl, String coverUrl,
                                       String gender, String status, boolean facebookLogin, boolean twitterLogin, boolean googleLogin, SaveCallback callback) throws com.parse.ParseException {

        // If getCurrentUser returns null, the first setter below throws NullPointerException.
        User user = Application.userSession.getCurrentUser();

        // A blank nickname becomes "Guest " plus the current millis, e.g. "Guest 123456789".
        nickname = StringUtils.isBlank(nickname) ? String.format("Guest %s", System.currentTimeMillis()) : nickname;
        user.setNickname(nickname);
        // Because User.put removes a key on null, a null picture, cover, gender or status clears
        // the stored value instead of keeping the old one.
        user.setPhotoUrl(pictureUrl);
        user.setCoverUrl(coverUrl);

        user.setGender(gender);
        user.setStatus(status);

        // Only a user without a UserSecret gets a new one and has joinNotificationSent set to
        // true.
        if (user.getUserSecret() == null) {
            user.setUserSecret(new UserSecret());
            user.setJoinNotificationSent(true);
        }

        // Must follow the block above, which ensures getUserSecret() is non-null.
        user.getUserSecret().setAlternateEmail(email);
        // All three login flags are overwritten, so a call for one provider clears flags another
        // provider set, unless the caller passes them as true.
        user.setFacebookLogin(facebookLogin);
        user.setTwitterLogin(twitterLogin);
        user.setGoogleLogin(googleLogin);
        user.setSocialId(socialId);

        user.saveInBackground(callback);
    }

    protected void trackEvent(String action, String label) {
        // serviceName goes first, then action and label, so GooglePostTracker's event is sent as
        // GoogleService, postToWall, postToWall - Init.
        analytics.trackEvent(serviceName, action, label);
    }

    public static void openIfLoggedIn(Activity activity) {
        User user = Application.userSession.getCurrentUser();
        // Only a Facebook login triggers a login call here.
        if (user.isFacebookLogin()) {
            // null callbacks with showProgress true mean that, under loadProfile's rule, a
            // successful reload calls no callback.
            Application.facebookLoginService.loadProfile(activity, null, null, true);
        } else if (user.isTwitterLogin()) {
        } else if (user.isGoogleLogin()) {
        }
    }
}
