/*
 * Sets a loaded photo on the grid cell whose image view tag equals its path; if the bitmap is null
 * or no cell holds that tag, such as after the cell was reused for another photo, nothing changes.
 */
package com.dorrafen.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorrafen.superpayment.utils.ImageLoadCallback;

class PhotoLoadCallback implements ImageLoadCallback {
    final PhotoGridAdapter adapter;

    PhotoLoadCallback(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String path) {
        ImageView imageView = adapter.gridView.findViewWithTag(path);
        if(bitmap!=null&&imageView!=null){
            imageView.setImageBitmap(bitmap);
        }
    }
}
