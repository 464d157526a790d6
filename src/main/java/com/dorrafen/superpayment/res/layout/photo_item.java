package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;

/**
 * Builds a photo grid cell in code: one cropped image that PhotoGridAdapter finds by its id,
 * showing the placeholder until the photo loads.
 */
public class photo_item {

	public static View getView(Context context) {
		FrameLayout layout = new FrameLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(layoutParams);
		{
				ImageView image = new ImageView(context, null);
				FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getPx("100dp"));
				image.setLayoutParams(imageParams);
				image.setId(R.id.imageView);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageDrawable(ResDrawables.getDrawable(R.drawable.default_img));
				layout.addView(image);
		}
		return layout;
	}
}
