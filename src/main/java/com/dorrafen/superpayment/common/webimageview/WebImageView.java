package com.dorrafen.superpayment.common.webimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An ImageView that shows a picture fetched from a web address, such as a bank's icon.
 */
public class WebImageView extends ImageView {

    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String url;

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A picture set directly, such as a recycled row's default icon, replaces any image still
     * loading for an earlier URL.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        url = null;
        super.setImageDrawable(drawable);
    }

    public void setUrl(String url) {
        setUrl(url, false);
    }

    /**
     * Loads the image in the background and shows it, unless another URL was set meanwhile. With
     * useCache an image already fetched is shown at once and a fetched one is kept.
     */
    public void setUrl(final String url, final boolean useCache) {
        this.url = url;
        Bitmap cached = useCache ? cache.get(url) : null;
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // the placeholder stays
                }
                final Bitmap loaded = bitmap;
                if (loaded == null) {
                    return;
                }
                if (useCache) {
                    cache.put(url, loaded);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(WebImageView.this.url)) {
                            setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }
}
