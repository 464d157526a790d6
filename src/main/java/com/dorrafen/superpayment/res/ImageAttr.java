package com.dorrafen.superpayment.res;

/**
 * A bitmap drawable read from the assets folder at the given relative path.
 */
class ImageAttr implements IAttr {

	String path;
}
