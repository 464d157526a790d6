package com.dorrafen.superpayment.res;

/**
 * Marks a description ResDrawables can turn into a Drawable: an asset image, a shape or a state
 * list.
 */
interface IAttr {
}
