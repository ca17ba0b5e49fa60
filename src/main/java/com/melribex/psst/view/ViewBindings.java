/*
 * Static helpers that copy user and post model values into Android views: counts, relative
 * timestamps, profile fields and post text. linkifyText builds a SpannableString with hashtag,
 * http and https spans and installs LinkMovementMethod so taps reach them. highlightMentions can
 * then add callback spans on top of that same spannable. No state is kept, so each call fully
 * rewrites the text, visibility or icon it handles.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.parse.model.LastActiveProvider;
import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseObject;

import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewBindings {
	
	/**
	 * Picks the label from the count. Above one uses the plural string with the number, so a count
	 * of 5 gives the c_pssts text with "5". Exactly one uses the singular. Zero or less shows a
	 * gendered invite. imageview may be null and is then left alone.
	 */
	public static void setPsstCount(Context context, User user, TextView textview, ImageView imageview) {
		int count = user.getPsstsCount();
		String message;
		
		if (count > 0) {
			if (count > 1) {
				message = StringResources.getString(context, R.string.c_pssts, String.valueOf(count));	
			} else {
				message = StringResources.getString(context, R.string.c_psst);
			}
			
			if (imageview != null) {
				imageview.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_icon_psst));
			}
		} else {
			if (user.isMale()) { 
				message = StringResources.getString(context, R.string.be_the_first_to_psst_him, String.valueOf(count));
			} else {
				message = StringResources.getString(context, R.string.be_the_first_to_psst_her, String.valueOf(count));
			}
			
			if (imageview != null) {
				imageview.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_icon_white));
			}
		}
		
		textview.setText(message);
	}
	
	public static void setStatCount(User user, TextView textview, ImageView imageview) {
		textview.setText(String.valueOf(user.getSentPsstsCount()));
		textview.setVisibility(View.VISIBLE);
		imageview.setVisibility(View.VISIBLE);
	}
	
	public static void setPsstCountAndShow(User user, TextView textview, ImageView imageview) {
		textview.setText(String.valueOf(user.getPsstsCount()));
		textview.setVisibility(View.VISIBLE);
		imageview.setVisibility(View.VISIBLE);	
	}
	
	/**
	 * Formats the last activity relative to now with abbreviated units and a minimum resolution of
	 * zero. A null time shows the never string instead.
	 */
	public static void setDateText(LastActiveProvider model, TextView dateText) {
		if (model.getLastActive()!=null) {
			dateText.setText(DateUtils.getRelativeTimeSpanString(model.getLastActive().getTime(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE));
		} else {
			dateText.setText(R.string.never);
		}
	}
	
	public static void setCreatedAgo(ParseObject model, TextView textView) {
		// Falls back to the current time when createdAt is null, so the result reads as zero
		// elapsed time.
		textView.setText(DateUtils.getRelativeTimeSpanString(model.getCreatedAt()!=null ? model.getCreatedAt().getTime():System.currentTimeMillis(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE));
	}
	
	public static void setTimeAgo(PsstItem model, TextView textView) {
		// Prefers the update time and otherwise uses createdAt; that fallback requires model to be
		// a ParseObject, or the cast throws.
		textView.setText(DateUtils.getRelativeTimeSpanString(model.getTimeUpdated()!=null ? model.getTimeUpdated().getTime(): ((ParseObject) model).getCreatedAt().getTime(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE));
	}
	
	public static void setUpdatedAgo(ParseObject model, TextView textView) {
		textView.setText(DateUtils.getRelativeTimeSpanString(model.getUpdatedAt().getTime(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_RELATIVE));
	}
	
	public static void setEmail(User model, TextView textView) {
		textView.setText(model.getEmail());
	}
	
	public static void setNickname(User model, TextView textView) {
		textView.setText(model.getNickname());
	}
	
	public static void setPostText(PsstItem model, TextView textView, String defaultText, Activity activity) {
		// The text color depends only on whether the item has a user: text_color1 when there is
		// none, light5 otherwise.
		if (model.getUser() == null) {
			textView.setTextColor(ResourceUtils.getColor(R.color.text_color1));
		} else {
			textView.setTextColor(ResourceUtils.getColor(R.color.light5));
		}
		
		String text = model.getText();
		
		
		if (!StringUtils.isEmpty(text)) {
			textView.setVisibility(View.VISIBLE);
			
			// A "{{html}}" marker anywhere in the text switches to HTML rendering. Every marker is
			// stripped first, so "{{html}}<b>hi</b>" shows a bold "hi".
			if (text.contains("{{html}}")) {
				textView.setText(Html.fromHtml(text.replaceAll("\\{\\{html\\}\\}", "")));
			} else {
				textView.setText(text);
			}
		} else if (defaultText != null) {
			textView.setText(defaultText);
			
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}
	
	public static void linkifyText(TextView view, Activity context, String text) {
		// Null becomes empty so the matchers and the SpannableString still work and the view ends
		// up cleared.
		if (text==null) { text=""; }
		final Pattern tagMatcher = Pattern.compile("(^|\\s)(#[\\p{L}0-9_]*)", Pattern.CASE_INSENSITIVE);
		// The literal "http:" prefix means https URLs never match this pattern; the next pattern
		// catches them and gives them a SecureLinkSpan instead.
		final Pattern webMatcher = Pattern.compile("(^|\\s)(http\\:\\/\\/[\\p{L}0-9_.!#\\/=?\\-&@%$^*)(+]*)", Pattern.CASE_INSENSITIVE);
		final Pattern securedWebMatcher = Pattern.compile("(^|\\s)(https\\:\\/\\/[\\p{L}0-9_.!#\\/=?\\-&@%$^*)(+]*)", Pattern.CASE_INSENSITIVE);
		
		final Matcher match = tagMatcher.matcher(text);
		final SpannableString span = new SpannableString(text);
		
		// Each span starts after the matched whitespace. In "hi #yo" the match begins at index 2,
		// so the span covers indices 3 to 6.
		while (match.find()) {
			String tag = match.group(2);
			
			// skip the leading whitespace captured by (^|\s)
			final int start = match.start() == 0 ? match.start():match.start() + 1;
			final int end = match.end();
			
			span.setSpan(new HashtagSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		final Matcher webMatch = webMatcher.matcher(text);
		while (webMatch.find()) {
			String url = webMatch.group(2);
			
			final int start = webMatch.start() == 0 ? webMatch.start():webMatch.start() + 1;
			final int end = webMatch.end();
			
			span.setSpan(new LinkSpan(url, context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		final Matcher secureWebMatch = securedWebMatcher.matcher(text);
		while (secureWebMatch.find()) {
			String url = secureWebMatch.group(2);
			
			final int start = secureWebMatch.start() == 0 ? secureWebMatch.start():secureWebMatch.start() + 1;
			final int end = secureWebMatch.end();
			
			span.setSpan(new SecureLinkSpan(url, context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} 
		
		// LinkMovementMethod routes touches to the ClickableSpans; without it the spans are drawn
		// but ignore taps.
		view.setText(span);
		view.setHighlightColor(ResourceUtils.getColor(R.color.light2));
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	public static void highlightMentions(TextView view, String text, Map<String, ObjectCallback> handles) {
		final SpannableString span;
		// Reuses the view's current SpannableString, such as one built by linkifyText, so earlier
		// spans survive; a fresh one is built from text only otherwise. Match offsets are computed
		// from text, so text must equal the view's current content.
		if (view.getText() instanceof SpannableString) {
			span = (SpannableString)view.getText();
		} else {
			span = new SpannableString(text);
		}
		
		Set<String> keys = handles.keySet();
		for (String key : keys) {
			final ObjectCallback callback = handles.get(key);
			
			// Each map key is compiled as a regular expression, so characters like . or ( act as
			// regex syntax. Every match gets a CallbackSpan carrying the matched string plus a
			// light2 color span.
			final Matcher match = Pattern.compile(key).matcher(text);
			while(match.find()) {
				final String tag = match.group(0);
				span.setSpan(new CallbackSpan(callback, tag), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.light2)), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		
		view.setText(span);
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * Zero or fewer comments hides the icon and both count views. Otherwise isDirty picks which
	 * text view shows the count and switches the icon to its _d variant, and the other text view
	 * is always hidden.
	 */
	public static void setAnswerCount(Activity activity, PsstItem psst, TextView countText, TextView dirtyCountText, ImageView countIcon, boolean isDirty) {
		if (psst.getCommentsCount() > 0) {
			countIcon.setVisibility(View.VISIBLE);				
			
			if (isDirty) {
				dirtyCountText.setText(String.valueOf(psst.getCommentsCount()));
				countText.setVisibility(View.GONE);
				dirtyCountText.setVisibility(View.VISIBLE);
				countIcon.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.ic_action_question_answer_d));
			} else {
				countText.setText(String.valueOf(psst.getCommentsCount()));
				countText.setVisibility(View.VISIBLE);
				dirtyCountText.setVisibility(View.GONE);
				countIcon.setImageDrawable(ResourceUtils.getDrawable(activity, R.drawable.ic_action_question_answer));
			}
		} else {
			countIcon.setVisibility(View.GONE);
			countText.setVisibility(View.GONE);
			dirtyCountText.setVisibility(View.GONE);
		}
	}
	
	
}
