package com.dorrafen.superpayment.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes local image files off the main thread and keeps the results in a memory cache.
 */
public class LocalImageLoader {

    private static final LocalImageLoader INSTANCE = new LocalImageLoader();

    private final LruCache<String, Bitmap> cache = new LruCache<>(32);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LocalImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the cached bitmap, or null after starting to decode the file with the given options
     * (null for defaults); the callback then gets the bitmap, or null if the file can't be read.
     */
    public Bitmap loadBitmap(final String path, final BitmapFactory.Options options,
            final ImageLoadCallback callback) {
        Bitmap cached = cache.get(path);
        if (cached != null) {
            return cached;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap != null) {
                    cache.put(path, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoaded(bitmap, path);
                    }
                });
            }
        });
        return null;
    }
}
