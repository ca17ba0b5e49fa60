/*
 * Builds an ordered map from English country names to lower-case codes once, at class load, for
 * the country filter. It also finds the user's own code through a CountryCodeTask posted to the
 * main looper, so the callback runs later even when the call comes from the main thread.
 */
package com.melribex.psst.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.melribex.psst.Application;
import com.melribex.psst.view.activities.ObjectCallback;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Country list for the country filter: English name -> lower-case ISO 3166 alpha-2 code, which
 * is also the flag drawable name. The first entry maps to "." and stands for all countries.
 */
public class Countries {

	private static final String ALL_COUNTRIES = "All countries";

	public static final Map<String, String> countries = new LinkedHashMap<String, String>();

	/**
	 * The keys of countries, in the same order.
	 */
	public static final List<String> names = new ArrayList<String>();

	static {
		// The Collator orders names as English text. Names it judges equal share one key, and the
		// code put later is kept.
		Map<String, String> byName = new TreeMap<String, String>(Collator.getInstance(Locale.ENGLISH));
		for (String code : Locale.getISOCountries()) {
			// For example, "DE" gives the key "Germany" and the value "de".
			byName.put(new Locale("", code).getDisplayCountry(Locale.ENGLISH), code.toLowerCase(Locale.ENGLISH));
		}
		countries.put(ALL_COUNTRIES, ".");
		// LinkedHashMap keeps insertion order, so the all-countries entry stays first and the rest
		// follow in the TreeMap's sorted order.
		countries.putAll(byName);
		names.addAll(countries.keySet());
	}

	/**
	 * Delivers the user's lower-case country code on the main thread: the SIM's country, else the
	 * network's, else the default locale's. Nothing is delivered when none is known.
	 */
	public static void requestCountryCode(ObjectCallback callback) {
		new Handler(Looper.getMainLooper()).post(new CountryCodeTask(callback));
	}

	static class CountryCodeTask implements Runnable {
		final ObjectCallback callback;

		CountryCodeTask(ObjectCallback callback) {
			this.callback = callback;
		}

		@Override
		public void run() {
			TelephonyManager tm = (TelephonyManager) Application.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			// tm may be null, so every telephony call is guarded.
			String code = tm != null ? tm.getSimCountryIso() : null;
			if (StringUtils.isEmpty(code) && tm != null) {
				code = tm.getNetworkCountryIso();
			}
			if (StringUtils.isEmpty(code)) {
				// Locale country codes are upper case, e.g. "US", which is why the code is
				// lower-cased before delivery.
				code = Locale.getDefault().getCountry();
			}
			if (!StringUtils.isEmpty(code)) {
				callback.onResult(code.toLowerCase(Locale.ENGLISH));
			}
		}
	}
}
