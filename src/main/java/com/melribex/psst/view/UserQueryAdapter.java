package com.melribex.psst.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

final class UserQueryAdapter extends PagedQueryAdapter {
    final Activity activity;

    UserQueryAdapter(Context context, ParseQueryAdapter.QueryFactory factory,
                     String className, Activity activity) {
        super(context, factory, className);
        this.activity = activity;
    }

    @Override
    public View getItemView(ParseObject object, View view, ViewGroup parent) {
        // Every loaded object must be a User, or the cast throws.
        return bindUserView((User) object, view, parent);
    }

    public View bindUserView(User result, View view, ViewGroup parent) {
        // Rows are built from the user, the recycled view and the activity.
        return PsstViews.getSimpleUserView(
                result, view, activity);
    }
}
