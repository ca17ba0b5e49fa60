/*
 * Static binders that fill list rows for pssts, own encrypted pssts, users, comments and country
 * filters. The row builders inflate a layout only when no view is passed in, cache its child views
 * in a holder stored as the view's tag, and then bind the item onto those cached views, so
 * anything set for one item must be reset for the next item that reuses the row. Psst rows go
 * through bindPsstItem and own rows go through bindMyPsstItem; both finish in applyLayoutSizes,
 * which scales the row and its text to the screen height. EmotionSentCallback also calls
 * setPsstText to store and show feedback.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.model.Comment;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.model.SaveState;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.Countries;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.UserSelectorActivity;

public class PsstViews {

    /**
     * Dispatches on runtime type: a Psst goes to bindPsstItem, and anything else is cast to
     * EncryptedPsst, so any other PsstItem throws ClassCastException. Both calls use all=false, so
     * the badge is not touched and the name click never opens the item.
     */
    public static void bindPsst(Integer position, PsstItem item, Activity activity, PsstViewHolder holder) {
        if (item instanceof Psst) {
            bindPsstItem(position, (Psst) item, activity, holder, false);
        } else {
            bindMyPsstItem(position, (EncryptedPsst) item, activity, holder, false);
        }
    }

    /**
     * Returns a psst_item row. A non-null view is reused, and its tag must then be a
     * PsstViewHolder built by this method.
     */
    public static View getPsstItemView(Integer position, final Psst item, View view, Activity activity) {

        if (view == null) {

            view = View.inflate(activity, R.layout.psst_item, null);

            // The holder and its findViewById lookups happen only on first inflation; later calls
            // read them back through the tag.
            PsstViewHolder holder = new PsstViewHolder();
            holder.timeText = (TextView) view.findViewById(R.id.psst_time_textView);
            holder.itemLayout = view.findViewById(R.id.psst_item_layout);
            holder.feedbackText = (TextView) view.findViewById(R.id.psst_feedback_textView);
            holder.nameText = (TextView) view.findViewById(R.id.psst_name_textView);
            holder.senderBackView = (ImageView) view.findViewById(R.id.ic_sender_back);

            holder.userImage = (ImageView) view.findViewById(R.id.psst_user_imageview);
            holder.userText = (TextView) view.findViewById(R.id.psst_user_textview);
            holder.senderRow = view.findViewById(R.id.sender_container);

            holder.badgeView = (ImageView) view.findViewById(R.id.ditry_item_Image);

            holder.countText = (TextView) view.findViewById(R.id.psst_comments_count_textView);
            holder.dirtyCountText = (TextView) view.findViewById(R.id.psst_comments_count_textView_d);
            holder.countIcon = (ImageView) view.findViewById(R.id.psst_comments_count_imageView);

            view.setTag(holder);
        }

        PsstViewHolder holder = (PsstViewHolder) view.getTag();
        // The background name is ic_text_bg_<n>_p. Row 0 uses 0, or 10 when there is no user;
        // later rows cycle 1 to 3 by position % 3, plus 3 when there is no user. For example,
        // position 4 with no user gives (4 % 3) + 1 + 3 = 5, so ic_text_bg_5_p. position is
        // unboxed here, so it must not be null.
        holder.itemLayout.setBackground(ResourceUtils.getDrawableByName(activity, String.format("ic_text_bg_%s_p",
                position == 0 ? (item.getUser() == null ? 10 : 0) : ((position % 3) + 1) + (item.getUser() == null ? 3 : 0))));

        // all=true turns on the dirty badge and lets the name click open the item.
        bindPsstItem(position, item, activity, holder, true);

        return view;
    }

    /**
     * Binds a Psst into the holder. With all=true the name click opens the item when a user is
     * present. With all=false, or with no user, the name click always opens the emotion picker.
     */
    public static void bindPsstItem(Integer position, final Psst item, final Activity activity, PsstViewHolder holder, boolean all) {

        if (all) {
            // The badge image cycles through dirty_item_image_1 to _3 by position % 3 + 1, and
            // isDirtyObject decides whether it shows.
            holder.badgeView.setImageDrawable(ResourceUtils.getDrawableByName(activity, String.format("dirty_item_image_%s", (position % 3) + 1)));
            if(item.isDirtyObject()) {
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        }

        // Empty feedback hides the view as INVISIBLE, which keeps its space. Otherwise
        // setPsstText, given a null item, shows the text without writing it back into the Psst.
        if (StringUtils.isEmpty(item.getFeedback())) {
            holder.feedbackText.setVisibility(View.INVISIBLE);
        } else  {
            PsstViews.setPsstText(null, item.getFeedback(), holder.feedbackText, holder.nameText);
        }

        if(all) {
            if(item.getUser() != null) {
                holder.nameText.setOnClickListener(new OpenPsstClickListener(activity, item, position));
            } else {
                holder.nameText.setOnClickListener(new ShowEmotionPickerListener(item, activity, holder));
            }
        } else {
            holder.nameText.setOnClickListener(new ShowEmotionPickerListener(item, activity, holder));
        }
        // The long-click listener is replaced on every bind, so a recycled row does not keep the
        // previous item's handler.
        holder.nameText.setOnLongClickListener(ClickListeners.createLongClickListener(
                item, activity, holder.feedbackText, holder.nameText));

        // The sender row shows only when the Psst has a user. With no sender, the unknown-sender
        // icon is shown, and isRevealRequested chooses between ViewUtils.showRequestSent and
        // hiding userText while ViewUtils.bindPsstClick wires the image and text.
        if (item.getUser() != null) {
            holder.senderRow.setVisibility(View.VISIBLE);

            if (item.getSender() == null) {

                holder.senderBackView.setVisibility(View.INVISIBLE);

                holder.userImage.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.ic_sender_unknown));
                if (item.isRevealRequested()) {
                    ViewUtils.showRequestSent(activity, holder.userImage, holder.userText);
                } else {
                    holder.userText.setVisibility(View.GONE);
                    ViewUtils.bindPsstClick(activity, item, holder.userImage, holder.userText);
                }
            } else {
                // With a known sender, bindUserRow gets true as its last argument, whereas
                // bindMyPsstItem passes false for its user.
                ViewUtils.bindUserRow(activity, item.getSender(), holder.userImage, holder.senderBackView, holder.userText, true);
            }
        } else {
            holder.senderRow.setVisibility(View.GONE);
        }

        ViewBindings.setPostText(item, holder.nameText, null, activity);
        ViewBindings.setTimeAgo(item, holder.timeText);
        ViewBindings.setAnswerCount(activity, item, holder.countText, holder.dirtyCountText, holder.countIcon, item.isDirtyComment());
        // Runs last, so its timeText visibility, chosen from getUser(), is the one that stays.
        applyLayoutSizes(item, holder, activity);
    }

    /**
     * Same holder as psst_item plus revealIcon. bindMyPsstItem uses revealIcon without a null
     * check, so only this layout suits it.
     */
    public static View getMyPsstItemView(Integer position, final EncryptedPsst item, View view, Activity activity) {

        if (view == null) {

            view = View.inflate(activity, R.layout.my_psst_item, null);

            PsstViewHolder holder = new PsstViewHolder();
            holder.timeText = (TextView) view.findViewById(R.id.psst_time_textView);
            holder.itemLayout = view.findViewById(R.id.psst_item_layout);
            holder.feedbackText = (TextView) view.findViewById(R.id.psst_feedback_textView);
            holder.nameText = (TextView) view.findViewById(R.id.psst_name_textView);
            holder.senderBackView = (ImageView) view.findViewById(R.id.ic_sender_back);

            holder.userImage = (ImageView) view.findViewById(R.id.psst_user_imageview);
            holder.userText = (TextView) view.findViewById(R.id.psst_user_textview);
            holder.senderRow = view.findViewById(R.id.sender_container);

            holder.badgeView = (ImageView) view.findViewById(R.id.ditry_item_Image);

            holder.countText = (TextView) view.findViewById(R.id.psst_comments_count_textView);
            holder.dirtyCountText = (TextView) view.findViewById(R.id.psst_comments_count_textView_d);
            holder.countIcon = (ImageView) view.findViewById(R.id.psst_comments_count_imageView);

            holder.revealIcon = (ImageView) view.findViewById(R.id.reveal_image);

            view.setTag(holder);
        }

        PsstViewHolder holder = (PsstViewHolder) view.getTag();
        // Own rows key the background on the sender rather than the user, and add _r for every row
        // after the first. For example, position 2 with a sender gives (2 % 3) + 1 = 3, so
        // ic_text_bg_3_p_r, and position 0 without a sender gives ic_text_bg_10_p.
        holder.itemLayout.setBackground(ResourceUtils.getDrawableByName(activity, String.format("ic_text_bg_%s_p%s",
                position == 0 ? (item.getSender() == null ? 10 : 0) : (((position % 3) + 1) + (item.getSender() == null ? 3 : 0)),
                position != 0 ? "_r" : "")));

        bindMyPsstItem(position, item, activity, holder, true);

        return view;
    }

    /**
     * Binds an EncryptedPsst into the holder. The name click opens the item only when all=true and
     * a sender is set; in every other case the listener is set to null, so a recycled row drops
     * the old handler.
     */
    public static void bindMyPsstItem(Integer position, final EncryptedPsst item, final Activity activity, PsstViewHolder holder, boolean all) {

        if (all) {
            holder.badgeView.setImageDrawable(ResourceUtils.getDrawableByName(activity, String.format("dirty_item_image_%s", (position % 3) + 1)));
            if(item.isDirtyObject()) {
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        }

        // As in bindPsstItem, the feedback is shown without being written back into the item.
        if (StringUtils.isEmpty(item.getFeedback())) {
            holder.feedbackText.setVisibility(View.INVISIBLE);
        } else  {
            PsstViews.setPsstText(null, item.getFeedback(), holder.feedbackText, holder.nameText);
        }

        // Null views go to the long-click listener here, whereas bindPsstItem passes its feedback
        // and name views.
        holder.nameText.setOnLongClickListener(ClickListeners.createLongClickListener(
                item, activity, null, null));

        if(all) {
            if (item.getSender() != null) {
                holder.nameText.setOnClickListener(new OpenPsstEncClickListener(activity, item, position));
            } else {
                holder.nameText.setOnClickListener(null);
            }
        } else {
            holder.nameText.setOnClickListener(null);
        }

        ViewBindings.setAnswerCount(activity, item, holder.countText, holder.dirtyCountText, holder.countIcon, item.isDirtyComment());

        // For own items the sender row is always visible. Its parts are switched one by one below.
        holder.senderRow.setVisibility(View.VISIBLE);

        // The reveal icon shows when a reveal was requested or granted. isRevealed is checked
        // first, so an item that is both requested and revealed shows the revealed state.
        if (item.isRevealRequested() || item.isRevealed()) {
            holder.revealIcon.setVisibility(View.VISIBLE);

            if (item.isRevealed()) {
                ViewUtils.showRevealed(activity, holder.revealIcon);
            } else if (item.isRevealRequested()) {
                // Only a pending request gets the reveal click listener. The icon is ic_alert_d
                // when isDirtyRequestReveal is set, and ic_alert otherwise.
                holder.revealIcon.setOnClickListener(ClickListeners.createRevealListener(
                        item, activity, holder.revealIcon));

                holder.revealIcon.setImageDrawable(item.isDirtyRequestReveal() ?
                        ResourceUtils.getDrawable(activity, R.drawable.ic_alert_d) :
                        ResourceUtils.getDrawable(activity, R.drawable.ic_alert));
            }
        } else {
            holder.revealIcon.setVisibility(View.GONE);
        }

        // With no user, the user image, user text and sender back view are all GONE, so a recycled
        // row shows no stale user.
        if (item.getUser() != null ) {
            holder.userImage.setVisibility(View.VISIBLE);
            holder.userText.setVisibility(View.VISIBLE);

            // setNickname fills userText before bindUserRow runs, with false as bindUserRow's last
            // argument.
            ViewBindings.setNickname(item.getUser(), holder.userText);
            ViewUtils.bindUserRow(activity, item.getUser(), holder.userImage, holder.senderBackView, holder.userText, false);
        } else {
            holder.userImage.setVisibility(View.GONE);
            holder.userText.setVisibility(View.GONE);
            holder.senderBackView.setVisibility(View.GONE);
        }

        ViewBindings.setPostText(item, holder.nameText, null, activity);
        ViewBindings.setTimeAgo(item, holder.timeText);
        applyLayoutSizes(item, holder, activity);
    }

    /**
     * Sizes a row from the physical screen height. The base is 0.62 of that height in inches, and
     * each inch value becomes pixels through TypedValue.applyDimension with COMPLEX_UNIT_IN, then
     * Math.round. For example, a screen 5 in tall gives a base of 3.1 in and a row height of 0.621
     * × 3.1 ≈ 1.925 in with a user, or 0.80 × 3.1 = 2.48 in without one.
     */
    private static void applyLayoutSizes(PsstItem item, PsstViewHolder holder, Activity activity) {

        // Sizes are derived from a fraction of the screen height in inches
        float screenHeight = ViewUtils.getScreenHeightInches(activity) * 0.62F;
        // This value is in inches and becomes the negative top margin of feedbackText below,
        // pulling the feedback up; a 3.1 in base gives 0.744 in.
        float topCorrectionScale = ((float) 0.24 * screenHeight);
        float height;

        // Both casts need feedbackText and nameText to sit in a RelativeLayout, and their params
        // objects are edited in place rather than replaced.
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) holder.feedbackText.getLayoutParams();
        RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
        // A fresh LayoutParams replaces the row's current params, so rules or margins set on
        // itemLayout in XML do not carry over.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // With no user, timeText is hidden and the name is pulled up by 0.23 × base. This makes up
        // for the taller 0.80 row.
        if (item.getUser() == null) {
            holder.timeText.setVisibility(View.INVISIBLE);
            nameLayoutParams.topMargin = -Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_IN, (float) 0.23 * screenHeight,
                    activity.getResources().getDisplayMetrics()));
            height = 0.80F * screenHeight;
            layoutParams.height = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_IN, height, activity.getResources()
                            .getDisplayMetrics()));
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            // The margin is reset to 0 so that a row recycled from a no-user item loses its lift.
            nameLayoutParams.topMargin = 0;
            height = 0.621F * screenHeight;
            layoutParams.height = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_IN, height, activity.getResources()
                            .getDisplayMetrics()));
        }
        // feedbackText gets the same negative margin, −0.24 × base, whether or not there is a
        // user.
        textLayoutParams.topMargin = -Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_IN, topCorrectionScale, activity.getResources()
                        .getDisplayMetrics()));
        holder.itemLayout.setLayoutParams(layoutParams);
        // Text sizes are given directly in inches: the name at base / 17 and the feedback at base
        // / 6.3. A 3.1 in base gives about 0.182 in and 0.492 in.
        holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_IN, screenHeight / 17);
        holder.feedbackText.setTextSize(TypedValue.COMPLEX_UNIT_IN, screenHeight / 6.3f);

        // Runs only when a holder has psstContainer set. The get*View methods in this class leave it
        // null.
        if (holder.psstContainer != null) {
            // The container takes the 0.621 × base height of a row with a user, whatever getUser()
            // returns.
            LinearLayout.LayoutParams countLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            countLayoutParams.height = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_IN, 0.621F * screenHeight, activity.getResources()
                            .getDisplayMetrics()));

            holder.psstContainer.setLayoutParams(countLayoutParams);
        }
    }

    /**
     * Stores feedback on item only when item is non-null, then shows it. feedbackText is made
     * VISIBLE on every call, which undoes the INVISIBLE that the bind methods set for empty
     * feedback.
     */
    public static void setPsstText(Psst item, String feedback, TextView feedbackText, TextView textView) {
        if (item != null) {
            item.setFeedback(feedback);
        }
        feedbackText.setVisibility(View.VISIBLE);
        feedbackText.setText(feedback);
    }

    public static View getUserView(User item, View view, Activity activity) {
        // getUserView and getSimpleUserView differ only in the layout they pass, and both layouts
        // are read through the same holder ids.
        return getUserViewWithLayout(item, view, activity, R.layout.user_list_item);
    }

    public static View getSimpleUserView(User item, View view, Activity activity) {
        return getUserViewWithLayout(item, view, activity, R.layout.simple_user_list_item);
    }

    /**
     * userItemLayout matters only when view is null. A non-null view is reused as it is, whatever
     * layout it came from, and its tag is cast to UserItemViewHolder.
     */
    public static View getUserViewWithLayout(final User item, View view, Activity activity, int userItemLayout) {
        if (view == null) {
            view = View.inflate(activity, userItemLayout, null);

            UserItemViewHolder holder = new UserItemViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.psstername_textView);
            holder.container = view.findViewById(R.id.psster_container);
            holder.userImage = (ImageView) view.findViewById(R.id.psster_image);
            holder.psstsText = (TextView) view.findViewById(R.id.psster_pssts_textView);
            holder.psstsIcon = (ImageView) view.findViewById(R.id.psster_psst_imageview);

            view.setTag(holder);
        }

        UserItemViewHolder holder = (UserItemViewHolder) view.getTag();

        ViewBindings.setNickname(item, holder.nameText);
        ViewUtils.loadUserImage(holder.userImage, item, activity, false, true);
        holder.container.setOnLongClickListener(ClickListeners.createLongClickListener(
                item, activity, null, null));

        ViewBindings.setPsstCount(view.getContext(), item, holder.psstsText, holder.psstsIcon);

        // The activity is passed on only when it is a UserSelectorActivity; otherwise null goes in
        // its place.
        ViewUtils.setOnClickReplyDialog(view.getContext(), item, holder.container,
                activity instanceof UserSelectorActivity ? activity : null, null);

        return view;
    }

    /**
     * Binds one comment as a chat bubble. A comment that is not received is drawn on the right
     * with the current user's image and a save-state icon, and a received one is drawn on the left
     * with the other side's image. count picks one of three icon variants through count % 3 + 1.
     */
    public static View getCommentView(Activity activity, Comment commentObject, PsstItem psst, View view, int count) {
        if (view == null) {
            view = View.inflate(activity, R.layout.psst_comment_item, null);

            CommentViewHolder holder = new CommentViewHolder();
            holder.commentText = (TextView) view.findViewById(R.id.text_textView);
            holder.timeText = (TextView) view.findViewById(R.id.time_textView);
            holder.userImage = (ImageView) view.findViewById(R.id.user_image);

            holder.myImage = (ImageView) view.findViewById(R.id.my_image);
            holder.textContainer = (LinearLayout) view.findViewById(R.id.comment_text_container);
            holder.innerTextContainer = (LinearLayout) view.findViewById(R.id.comment_text_inner_container);

            holder.progressView = view.findViewById(R.id.progress);
            holder.doneIcon = (ImageView) view.findViewById(R.id.progress_done);

            view.setTag(holder);
        }

        CommentViewHolder holder = (CommentViewHolder) view.getTag();
        ViewBindings.linkifyText(holder.commentText, activity, commentObject.getText());
        // The cast needs commentObject to be a ParseObject at runtime.
        ViewBindings.setCreatedAgo((com.parse.ParseObject) commentObject, holder.timeText);

        if (!commentObject.isReceived()) {
            // VALIDATING shows the progress view, SAVING shows the single done icon, and any other
            // state shows the done-all icon. For example, count 7 while SAVING uses
            // ic_action_action_done_2, since 7 % 3 + 1 = 2.
            if(commentObject.getState() == SaveState.VALIDATING) {
                holder.doneIcon.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.VISIBLE);
            } else if (commentObject.getState() == SaveState.SAVING) {
                holder.doneIcon.setImageDrawable(ResourceUtils.getDrawableByName(activity, String.format("ic_action_action_done_%s", count % 3 + 1)));
                holder.progressView.setVisibility(View.GONE);
                holder.doneIcon.setVisibility(View.VISIBLE);
            } else {
                holder.doneIcon.setImageDrawable(ResourceUtils.getDrawableByName(activity, String.format("ic_action_action_done_all_%s", count % 3 + 1)));
                holder.progressView.setVisibility(View.GONE);
                holder.doneIcon.setVisibility(View.VISIBLE);
            }

            holder.textContainer.setHorizontalGravity(Gravity.RIGHT);
            holder.myImage.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.GONE);

            // The current user's image shows for a Psst, or for an EncryptedPsst once it is
            // revealed. Otherwise, a null psst included, the unknown-sender comment image is
            // shown.
            if (psst instanceof Psst || ((psst instanceof EncryptedPsst && psst.isRevealed()))) {
                ViewUtils.loadUserImage(holder.myImage, Application.userSession.getCurrentUser(), activity, false, true);
            } else {
                holder.myImage.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.ic_sender_unknown_comment));
            }
            holder.innerTextContainer.setBackground(ResourceUtils.getDrawable(activity, R.drawable.chat_sent));
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.doneIcon.setVisibility(View.GONE);
            holder.textContainer.setHorizontalGravity(Gravity.LEFT);
            holder.userImage.setVisibility(View.VISIBLE);
            holder.myImage.setVisibility(View.GONE);
            // The other side is the user for an EncryptedPsst and the sender for anything else, so
            // psst must be non-null on this path.
            User user = (psst instanceof EncryptedPsst) ? psst.getUser() : psst.getSender();
            if (user != null) {
                ViewUtils.loadUserImage(holder.userImage, user, activity, false, true);
            } else {
                holder.userImage.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.ic_sender_unknown_comment));
            }
            holder.innerTextContainer.setBackground(ResourceUtils.getDrawable(activity, R.drawable.chat_received));
        }

        return view;
    }

    /**
     * Binds one country row of the filter list. item is a display name looked up in
     * Countries.countries; the value found is lower-cased and used both as the flag drawable name
     * and as the value that a click hands to callback.
     */
    public static View getCountryFilterView(UserSelectorActivity activity, String item, View view, ObjectCallback callback) {
        if (view == null) {
            view = View.inflate(activity, R.layout.filter_item, null);

            CountryFilterViewHolder holder = new CountryFilterViewHolder();
            holder.titleText = (TextView) view.findViewById(R.id.country_filter_textview);
            holder.iconView = (ImageView) view.findViewById(R.id.country_filter_image);

            view.setTag(holder);
        }

        CountryFilterViewHolder holder = (CountryFilterViewHolder) view.getTag();

        // item must be a key of Countries.countries, because a missing key gives null and
        // toLowerCase then throws NullPointerException.
        String countryName = ((String) Countries.countries.get(item)).toLowerCase();
        // A value of "." marks the all-countries entry, which gets its own icon and title string
        // instead of a flag.
        if(countryName.equals(".")) {
            holder.iconView.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.country_all));
            holder.titleText.setText(R.string.all_countries);
        } else {
            // "do" is looked up as "_do" because a Java keyword cannot name a generated resource
            // field. A name with no drawable falls back to generic_flag.
            holder.iconView.setImageDrawable(ResourceUtils.getDrawableByName(
                    activity, countryName.equals("do") ? "_do" : countryName, R.drawable.generic_flag));
            holder.titleText.setText(item);
        }

        // The click listener is replaced on every bind, so a recycled row sends the current
        // countryName.
        view.setOnClickListener(new ActionClickListener(callback, countryName));

        return view;
    }
}
