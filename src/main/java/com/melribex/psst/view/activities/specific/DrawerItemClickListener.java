/*
 * Routes taps in the navigation drawer to their actions. The drawers are closed first, then the
 * tapped position is compared with DrawerItem ordinals to pick one branch. Sharing branches build
 * text from string resources and pass it to the app-wide Facebook, Twitter and Google+ services
 * held in Application. Other branches open activities, web pages, the rate page or email, or run
 * logout or account deletion through helper classes. A position that matches no ordinal only
 * closes the drawers.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.widget.AdapterView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.AppUpdateUtils;
import com.melribex.psst.util.IntentUtils;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.util.WebUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.adapters.DrawerItem;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final BaseRecordingDrawerActivity activity;

    DrawerItemClickListener(BaseRecordingDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int position, long id) {
        // This runs for every position, including one that matches no item.
        activity.drawerLayout.closeDrawers();

        // Looked up by name for the Facebook, Twitter and Google+ branches; the invite branch
        // reads the same-named resource by id instead.
        String shareText = StringResources.getStringByName(activity.drawerActivity, "generic_share_text");
        // Matching by ordinal ties drawer positions to the declaration order of DrawerItem:
        // position 0 triggers the branch of the first constant. Reordering either the enum or the
        // drawer list therefore changes which action runs.
        if (position == DrawerItem.INVITE.ordinal()) {
            String inviteText = ResourceUtils.getString(activity.drawerActivity, R.string.generic_share_text);
            String gpUrl = ResourceUtils.getString(activity.drawerActivity, R.string.gp_app_url);
            String iosUrl = ResourceUtils.getString(activity.drawerActivity, R.string.ios_app_url);

            // The invite message puts the share text first, then the Play Store link, then the App
            // Store link, each separated by line-break pairs.
            IntentUtils.shareText(
                    activity.drawerActivity,
                    String.format("%s \n\r\n\rGoogle Play Store (Android): \n\r%s \n\r\n\riOS (iPhone, iPad, iPod): \n\r%s",
                            inviteText,
                            gpUrl,
                            iosUrl)
            );
        } else if (position == DrawerItem.FACEBOOK_FRIENDS.ordinal()) {
            // InvitationSentCallback shows a confirmation toast when the Facebook service calls
            // back.
            Application.facebookService.inviteFriends(activity.drawerSelf,
                    StringResources.getString(activity.drawerSelf, R.string.app_name),
                    StringResources.getString(activity.drawerSelf, R.string.invite_your_friends),
                    new InvitationSentCallback(this));
        } else if (position == DrawerItem.POST_FACEBOOK.ordinal()) {
            String appImageUrl = ResourceUtils.getString(activity.drawerActivity, R.string.app_image);

            String gpUrl = ResourceUtils.getString(activity.drawerActivity, R.string.gp_app_url);
            String description = StringResources.getString(activity.drawerActivity, R.string.description);
            Application.facebookService.postToWall(activity.drawerActivity, shareText,
                    gpUrl,
                    appImageUrl,
                    null,
                    description);
        } else if (position == DrawerItem.POST_TWITTER.ordinal()) {
            String gpUrl = ResourceUtils.getString(activity.drawerActivity, R.string.gp_app_url);
            // The Twitter and Google+ posts carry only the Play Store link, not the iOS one.
            Application.twitterAuth.tweet(activity.drawerActivity,
                    shareText,
                    gpUrl);
        } else if (position == DrawerItem.POST_GOOGLE.ordinal()) {
            String gpUrl = ResourceUtils.getString(activity.drawerActivity, R.string.gp_app_url);
            Application.googlePlusService.shareOnGooglePlus(shareText,
                    gpUrl);
        } else if (position == DrawerItem.FIND_PSSTER.ordinal()) {
            ViewUtils.openSearchPsst(activity);
        } else if (position == DrawerItem.HELP.ordinal()) {
            activity.openActivity(HelpActivity.class);
        } else if (position == DrawerItem.RATE.ordinal()) {
            AppUpdateUtils.openRatePage(activity.drawerSelf);
        } else if (position == DrawerItem.SETTINGS.ordinal()) {
            activity.drawerSelf.openActivity(SettingsActivity.class);
        } else if (position == DrawerItem.TERMS_OF_USE.ordinal()) {
            WebUtils.openUrlResource(R.string.psst_terms_of_use_url, activity.drawerSelf);
        } else if (position == DrawerItem.LIKE_ON_FACEBOOK.ordinal()) {
            WebUtils.openUrlResource(R.string.app_facebook_web_url, activity.drawerSelf);
        } else if (position == DrawerItem.CONTACT_US.ordinal()) {
            // The contact address comes from a string resource; the remaining arguments are passed
            // as null or empty strings.
            IntentUtils.sendEmail(activity.drawerSelf,
                    ResourceUtils.getString(R.string.app_contact_email),
                    null,
                    "",
                    "",
                    null);
        } else if (position == DrawerItem.LOGOUT.ordinal()) {
            ViewUtils.logout(activity);
        } else if (position == DrawerItem.DELETE_ACCOUNT.ordinal()) {
            ViewUtils.showDeleteAccountDialog(activity);
        }
    }
}
