/*
 * Serves the three main pages as fragments and remembers which of them currently exist.
 * FragmentStatePagerAdapter calls getItem to build a page, instantiateItem to attach it and
 * destroyItem to release it. The overrides mirror the last two into a SparseArray, so
 * getCachedItem can reach the live fragment for a position.
 */
package com.melribex.psst.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.melribex.psst.view.activities.BaseFragment;
import com.melribex.psst.view.fragments.FeedFragment;
import com.melribex.psst.view.fragments.FriendsFragment;
import com.melribex.psst.view.fragments.SimpleFeedFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
	public static final int FIRST_PAGE = 0;
	public static final int SECOND_PAGE = 1;
	public static final int THIRD_PAGE = 2;
	
	SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();
	
	public MainPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override 
	public Fragment getItem(int position) {
		// Each call builds a new fragment. Positions outside 0 to 2 yield null, though getCount
		// keeps the pager within that range.
		BaseFragment fragment = null;
		
	  	switch (position) {
	  		case (MainPagerAdapter.FIRST_PAGE): 
	  			fragment = new FeedFragment();
	  			break;
	  		case (MainPagerAdapter.SECOND_PAGE):
	  			fragment = new FriendsFragment();
	  			break;
	  		case (MainPagerAdapter.THIRD_PAGE):
	  			fragment = new SimpleFeedFragment();
	  			break;
	  	}
	  	
	  	return fragment;
	  }
	
	@Override
	public int getCount() {
		return 3;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
		fragments.put(position, fragment);
		return fragment;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fragments.remove(position);
		super.destroyItem(container, position, object);
	}
	
	/**
	 * Returns null for a page that has not been instantiated or has already been destroyed.
	 */
	public BaseFragment getCachedItem(int position) {
		return fragments.get(position);
	}
}
