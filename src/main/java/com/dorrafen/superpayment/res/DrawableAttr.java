package com.dorrafen.superpayment.res;

/**
 * One drawable entry: its name and a description per screen density (path is the unqualified
 * one, then mdpi up to xxxhdpi).
 */
class DrawableAttr {

	String name;

	IAttr path;

	IAttr mpath;

	IAttr hpath;

	IAttr xhpath;

	IAttr xxhpath;

	IAttr xxxhpath;
}
