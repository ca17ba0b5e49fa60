/*
 * Supplies navigation drawer rows, each a localized label and an icon looked up by the row's
 * position. Labels and icons sit in two arrays indexed by DrawerItem ordinal, and the label array
 * is itself the adapter's item list, so row position, array index and ordinal all line up. getView
 * recycles rows through a ViewHolder stored as the row's tag.
 */
package com.melribex.psst.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringResources;

public class DrawerAdapter extends ArrayAdapter {
	private final Context context;
	/**
	 * Holds string resource names, not display text; getView resolves each one through
	 * StringResources when it binds the row.
	 */
	private final String[] labels = new String[DrawerItem.values().length];
	/**
	 * Drawable resource ids, in the same ordinal order as labels.
	 */
	private final Integer[] icons;
	
	public DrawerAdapter(final Context context) {
		super(context, R.layout.drawer_list_item);
		// Both arrays are sized from DrawerItem.values(), so any constant without an assignment
		// below leaves a null entry at its ordinal.
		labels[DrawerItem.FIND_PSSTER.ordinal()] = "find_psster";
		labels[DrawerItem.FACEBOOK_FRIENDS.ordinal()] = "facebook_friends";
		labels[DrawerItem.INVITE.ordinal()] = "recommend_psst";
		labels[DrawerItem.POST_FACEBOOK.ordinal()] = "post_facebook";
		labels[DrawerItem.POST_TWITTER.ordinal()] = "post_twitter";
		labels[DrawerItem.POST_GOOGLE.ordinal()] = "post_google_plus";
		labels[DrawerItem.RATE.ordinal()] = "rate_us";
		labels[DrawerItem.LIKE_ON_FACEBOOK.ordinal()] = "like_us_on_facebook";
		labels[DrawerItem.SETTINGS.ordinal()] = "settings";
		labels[DrawerItem.HELP.ordinal()] = "help";
		labels[DrawerItem.TERMS_OF_USE.ordinal()] = "terms_of_use";
		labels[DrawerItem.CONTACT_US.ordinal()] = "contact_us";
		labels[DrawerItem.LOGOUT.ordinal()] = "logout_full";
		labels[DrawerItem.DELETE_ACCOUNT.ordinal()] = "delete_account";
		
		icons = new Integer[DrawerItem.values().length];
		icons[DrawerItem.FIND_PSSTER.ordinal()] = R.drawable.ic_action_action_pageview;
		icons[DrawerItem.FACEBOOK_FRIENDS.ordinal()] = R.drawable.ic_friends;
		icons[DrawerItem.INVITE.ordinal()] = R.drawable.ic_social_share;
		icons[DrawerItem.POST_FACEBOOK.ordinal()] = R.drawable.ic_facebook_icon;
		icons[DrawerItem.POST_TWITTER.ordinal()] = R.drawable.ic_twitter_icon;
		icons[DrawerItem.POST_GOOGLE.ordinal()] = R.drawable.ic_google_plus_icon;
		icons[DrawerItem.RATE.ordinal()] = R.drawable.ic_ic_action_account_box;
		icons[DrawerItem.LIKE_ON_FACEBOOK.ordinal()] = R.drawable.ic_action_like;
		icons[DrawerItem.SETTINGS.ordinal()] = R.drawable.ic_action_action_settings_applications;
		icons[DrawerItem.HELP.ordinal()] = R.drawable.ic_action_action_help;
		icons[DrawerItem.TERMS_OF_USE.ordinal()] = R.drawable.ic_action_action_info;
		icons[DrawerItem.CONTACT_US.ordinal()] = R.drawable.ic_action_content_mail;
		icons[DrawerItem.LOGOUT.ordinal()] = R.drawable.ic_logout;
		icons[DrawerItem.DELETE_ACCOUNT.ordinal()] = R.drawable.ic_action_action_delete;
		
		// Adds the names in ordinal order, which is what makes getView's position a valid index
		// into both arrays.
		addAll(labels);
		this.context = context;
	}
	
	@Override
	public View getView(final int position, View row, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when no recycled view is offered; its child views are looked
		// up once and cached in the tag.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new ViewHolder();
			
			row = inflater.inflate(R.layout.drawer_list_item, parent, false);
			holder.titleView = (TextView)row.findViewById(R.id.draweritem_textview);
			holder.iconView = (ImageView)row.findViewById(R.id.draweritem_image);
			holder.dividerView = row.findViewById(R.id.drawer_item_divider);
			row.setTag(holder);
		}
			
		// Recycled rows arrive here with their holder already in the tag, so no findViewById runs
		// for them.
		holder = (ViewHolder)row.getTag(); 
		
		holder.titleView.setText(StringResources.getString(context, labels[position]));
		holder.iconView.setImageDrawable(ResourceUtils.getDrawable(context, icons[position]));
		
		// A divider shows on rows 3, 8 and 13 only. It must be hidden explicitly on every other
		// row because a recycled row may still be showing one.
		if (position == 3 || position == 8 || position == 13) {
			holder.dividerView.setVisibility(View.VISIBLE);
		} else {
			holder.dividerView.setVisibility(View.GONE);
		}
		
		return row;
	}
}
