package com.dorrafen.superpayment.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResLayouts;

/**
 * Reaches the SDK's resources, which are built in code rather than read from the APK.
 */
public class ResourceHelper {

    public static int getColor(Context context, int colorId) {
        return ResColors.getColor(colorId);
    }

    /**
     * Like LayoutInflater.inflate: with attachToRoot the view is added to the group and the group
     * returned.
     */
    public static View inflate(Context context, int layoutId, ViewGroup group, boolean attachToRoot) {
        View view = ResLayouts.getLayout(layoutId, context);
        if (attachToRoot && group != null) {
            group.addView(view);
            return group;
        }
        return view;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ResDrawables.getDrawable(drawableId);
    }
}
