/*
 * Holds a grid cell's image view and the adapter that created it.
 */
package com.dorrafen.adapter;

import android.widget.ImageView;

class PhotoViewHolder {
    final PhotoGridAdapter owner;

    /**
     * 图片
     */
    ImageView imageView;

    PhotoViewHolder(PhotoGridAdapter owner){
        this.owner = owner;
    }
}
