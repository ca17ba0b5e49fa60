/*
 * ListView adapter over ParseQueryAdapter that wraps the caller's query factory, so every query it
 * runs uses the network-else-cache policy. It records each item's list index by object id as items
 * are fetched, then passes that index to createItemView, where subclasses build the rows.
 * Reloading clears the recorded positions, and showing the next-page row starts loading the next
 * page.
 */
package com.melribex.psst.parse.query;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.R;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;
import com.parse.ParseQueryAdapter.QueryFactory;

import java.util.HashMap;
import java.util.List;

/**
 * ListView adapter that provides paged query support.
 */
public class PagedQueryAdapter extends ParseQueryAdapter implements ParseQueryAdapter.OnQueryLoadListener {

  private final boolean paginated;

  private HashMap positions;

  private String cacheKey;

  public PagedQueryAdapter(Context context, QueryFactory factory, String cacheKey) {
    this(context, factory, cacheKey, false);
  }

  public PagedQueryAdapter(Context context, QueryFactory factory, String cacheKey, boolean paginated) {
    super(context, new CachingQueryFactory(factory, cacheKey, context));
    this.cacheKey = cacheKey;
    this.paginated = paginated;
    addOnQueryLoadListener(this);
  }

  @Override
  public void onLoading() {

  }

  @Override
  public void onLoaded(List objects, Exception e) {

  }

  public String getCacheKey() {
    return cacheKey;
  }

  @Override
  public View getNextPageView(View v, ViewGroup parent) {
    View result = v;

    if (result == null) {
      result = View.inflate(getContext(), R.layout.view_load_more, null);
    }

    // Requesting the load-more row is enough to fetch the next page, so loading starts as soon as
    // the row is shown, without waiting for a tap.
    loadNextPage();

    return result;
  }


  @Override
  public ParseObject getItem(int index) {
    positions = getPositions();

    ParseObject item = super.getItem(index);
    // Records the index under the object id so getItemView can recover it, because
    // ParseQueryAdapter passes the object but not its position.
    getPositions().put(item.getObjectId(), index);
    return item;
  }

  public HashMap getPositions() {
    if (positions == null) {
      positions = new HashMap();
    }
    return positions;
  }

  @Override
  public View getItemView(ParseObject object, View view, ViewGroup parent) {
    // Defaults to row 0 when the object has no recorded position.
    Integer row = 0;
    try {
      row = (Integer) getPositions().get(object.getObjectId());
      row = row != null ? row : 0;
    } catch (Exception e) {
    }

    return createItemView(object, view, parent, row);
  }

  public View createItemView(ParseObject psst, View view, ViewGroup parent, int position){
    return null;
  }

  @Override
  public void loadObjects() {
    getPositions().clear();
    super.loadObjects();
  }
}
