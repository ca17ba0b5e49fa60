/*
 * Displays the string stored under the "Menu" argument in a single text view.
 */
package com.melribex.psst.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melribex.psst.R;

public class MenuDetailFragment extends Fragment {
	TextView detailView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.menu_detail_fragment, container, false);
		
		// An arguments bundle is required; without one, getArguments() returns null and this line
		// throws.
		String menuText = getArguments().getString("Menu");
		
		detailView = (TextView) view.findViewById(R.id.detail);
		detailView.setText(menuText);
		
		return view;
	}
	
}
