package com.dorrafen.superpayment.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dorrafen.superpayment.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the SDK's colours in code, keyed by the R.color ids. Colour state lists are kept apart
 * and built anew on every request.
 */
public class ResColors {

	private static final Map<Integer, Integer> colors = new HashMap<>();
	static{
		colors.put(R.color.alpha, 0x80000000);
		colors.put(R.color.background, 0xfff2f2f2);
		colors.put(R.color.sp_accent, 0xffff8a00);
		colors.put(R.color.sp_colorPrimary, 0xff2d7fe0);
		colors.put(R.color.sp_lineColor, 0xffe1e1e1);
		colors.put(R.color.sp_listbg, 0xfff7f7f7);
		colors.put(R.color.sp_pmt_payproccess, 0xffff9a1f);
		colors.put(R.color.sp_secondPrimary, 0xff3b8de8);
		colors.put(R.color.sp_textColor, 0xff333333);
		colors.put(R.color.sp_textColorHint, 0xffb8b8b8);
		colors.put(R.color.sp_textColorLabel, 0xff888888);
		colors.put(R.color.sp_textColorNotice, 0xffff7a00);
		colors.put(R.color.sp_textColorRemark, 0xff999999);
		colors.put(R.color.sp_withdraw_fail, 0xffe53935);
		colors.put(R.color.white, 0xffffffff);
		// The plain colour of the state list below, for callers that ask for a single colour.
		colors.put(R.color.sp_selector_color_bindcard, 0xff333333);
	}

	/**
	 * Throws Resources.NotFoundException for an id it does not hold.
	 */
	public static int getColor(int id) {
		Integer color = colors.get(id);
		if (color == null) {
			throw new Resources.NotFoundException("color 0x" + Integer.toHexString(id));
		}
		return color;
	}

	public static boolean containsColorStateList(int id) {
		return id == R.color.sp_selector_color_bindcard;
	}

	/**
	 * Selected or checked shows the primary blue, any other state the text colour. Returns null
	 * for an id that is not a colour state list.
	 */
	public static ColorStateList getColorStateList(int id) {
		if (!containsColorStateList(id)) {
			return null;
		}
		int[][] states = new int[][] {
				new int[] { android.R.attr.state_selected },
				new int[] { android.R.attr.state_checked },
				new int[] {} };
		int[] stateColors = new int[] {
				getColor(R.color.sp_colorPrimary),
				getColor(R.color.sp_colorPrimary),
				getColor(R.color.sp_textColor) };
		return new ColorStateList(states, stateColors);
	}

	/**
	 * A new ColorDrawable of the given ARGB colour (a colour value, not an id).
	 */
	public static Drawable getDrawable(int color) {
		return new ColorDrawable(color);
	}
}
