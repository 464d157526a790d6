package com.dorrafen.superpayment.res;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the SDK's dimensions in code, keyed by the R.dimen ids. Values are kept as text such as
 * "16dp" and turned into pixels with the display metrics of the moment.
 */
public class ResDimens {

	private static final Map<Integer, String> dimens = new HashMap<>();
	static{
		dimens.put(R.dimen.sp_bankicon_width, "32dp");
		dimens.put(R.dimen.sp_item_height, "48dp");
		dimens.put(R.dimen.sp_item_height_x, "56dp");
		dimens.put(R.dimen.sp_margin, "12dp");
		dimens.put(R.dimen.sp_margin_s, "8dp");
		dimens.put(R.dimen.sp_margin_ss, "6dp");
		dimens.put(R.dimen.sp_margin_sss, "4dp");
		dimens.put(R.dimen.sp_margin_x, "16dp");
		dimens.put(R.dimen.sp_margin_xx, "20dp");
		dimens.put(R.dimen.sp_margin_xxx, "24dp");
		dimens.put(R.dimen.sp_realname_idcard_height, "100dp");
		dimens.put(R.dimen.sp_realname_idcard_width, "160dp");
		dimens.put(R.dimen.sp_textSize, "15sp");
		dimens.put(R.dimen.sp_textSizeTitle, "18sp");
		dimens.put(R.dimen.sp_textSize_big, "20sp");
		dimens.put(R.dimen.sp_textSize_s, "13sp");
		dimens.put(R.dimen.sp_textSize_ss, "12sp");
		dimens.put(R.dimen.sp_textSize_x, "16sp");
		dimens.put(R.dimen.sp_textSize_xx, "18sp");
		dimens.put(R.dimen.sp_titleBar_height, "48dp");
	}

	/**
	 * The dimension in pixels. Throws Resources.NotFoundException for an id it does not hold.
	 */
	public static int getDimen(int id) {
		String value = dimens.get(id);
		if (value == null) {
			throw new Resources.NotFoundException("dimen 0x" + Integer.toHexString(id));
		}
		return getPx(value);
	}

	/**
	 * Parses "10dp" (or "dip"), "14sp", "15px" or a plain number, which counts as pixels, and
	 * rounds the result to whole pixels.
	 */
	public static int getPx(String value) {
		String text = value.trim();
		int unit = TypedValue.COMPLEX_UNIT_PX;
		if (text.endsWith("dip")) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
			text = text.substring(0, text.length() - 3);
		} else if (text.endsWith("dp")) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
			text = text.substring(0, text.length() - 2);
		} else if (text.endsWith("sp")) {
			unit = TypedValue.COMPLEX_UNIT_SP;
			text = text.substring(0, text.length() - 2);
		} else if (text.endsWith("px")) {
			text = text.substring(0, text.length() - 2);
		}
		float number = Float.parseFloat(text.trim());
		if (unit == TypedValue.COMPLEX_UNIT_PX) {
			return Math.round(number);
		}
		DisplayMetrics metrics = SuperPaymentPlugin.getAppContext().getResources().getDisplayMetrics();
		return Math.round(TypedValue.applyDimension(unit, number, metrics));
	}
}
