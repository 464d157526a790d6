package com.dorrafen.superpayment.res;

import android.graphics.drawable.Drawable;

/**
 * A StateListDrawable: states[i] shows drawables[i], and a state of 0 matches any state.
 */
class DrawableStateListAttr implements IAttr {

	int[] states;

	Drawable[] drawables;
}
