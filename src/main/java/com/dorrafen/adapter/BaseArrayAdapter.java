/*
 * Gives list adapters shared helpers that resolve colours, drawables and layouts through
 * ResourceHelper with the adapter's context, and an inflate that fits the new row for a list view.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.dorrafen.superpayment.utils.ResourceHelper;

import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    public BaseArrayAdapter(Context context, @LayoutRes int resource, @NonNull List<T> objects) {
        super(context,resource,0, objects);
    }
    /**
     * Passes 0 as the layout, so subclasses built this way supply their rows from their own
     * getView.
     */
    public BaseArrayAdapter(Context context,  List<T> objects) {
        super(context,0,objects);
    }
    public int getColor(int colorId) {
        return ResourceHelper.getColor(getContext(), colorId);
    }

    public View inflate(int resId, ViewGroup group) {
        // Attaches the new view to the group only when a group is given.
        return inflate(resId, group, group != null);
    }

    public View inflate(int resId, ViewGroup group, boolean attachToRoot) {
        View view = ResourceHelper.inflate(getContext(), resId, group, attachToRoot);
        // list items need AbsListView layout params
        if (view.getLayoutParams() != null) {
            // Only width and height carry over; any margins in the inflated params are dropped.
            view.setLayoutParams(new AbsListView.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height));
        }
        return view;
    }

    public Drawable getDrawable(int resId) {
        return ResourceHelper.getDrawable(getContext(), resId);
    }
}
