package com.dorrafen.superpayment.res;

/**
 * A GradientDrawable shape in pixels and ARGB colours; 0 leaves a field unset, and so does -1 for
 * the gradient angle.
 */
class ShapeAttr implements IAttr {

	int solid_color;

	int stroke_width;

	int stroke_color;

	int corners_radius;

	int corners_topLeftRadius;

	int corners_topRightRadius;

	int corners_bottomLeftRadius;

	int corners_bottomRightRadius;

	int gradient_startColor;

	int gradient_centerColor;

	int gradient_endColor;

	int gradient_angle = -1;
}
