package com.dorrafen.superpayment.utils;

import android.graphics.Bitmap;

/**
 * Receives a bitmap that LocalImageLoader decoded in the background, on the main thread.
 */
public interface ImageLoadCallback {

    void onImageLoaded(Bitmap bitmap, String path);
}
