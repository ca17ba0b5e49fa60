package com.melribex.psst.parse.query;

import android.content.Context;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseQueryAdapter.QueryFactory;

/**
 * Query factory that wraps another factory and sets the network-else-cache policy on its queries.
 */
 class CachingQueryFactory implements ParseQueryAdapter.QueryFactory {

  final QueryFactory delegate;

  final String cacheKey;

  final Context ctx;

  CachingQueryFactory(QueryFactory delegate, String cacheKey, Context ctx) {
    this.delegate = delegate;
    this.cacheKey = cacheKey;
    this.ctx = ctx;
  }

  /**
   * The delegate's query is used as is, except that its cache policy is always overwritten.
   */
  @Override
  public ParseQuery create() {
    ParseQuery query = delegate.create();

    if (cacheKey != null) {
    }

    // Load from network, falling back to the cache
    query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);

    return query;
  }

}
