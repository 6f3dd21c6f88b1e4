/*
 * Stores and looks up bitmaps by URL string in an LruCache supplied by the caller; how much is
 * kept and what gets evicted is decided by that cache, not by this class.
 */
package com.branodex.android.ad.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

/**
 * 画像をキャッシュするクラス。
 * LRUCacheで、キャッシュサイズが大きくなりすぎないように減らす。
 */
public class ImageCache {

    /**
     * Created and sized by the caller, so the memory limit is set wherever this class is
     * constructed.
     */
    private final LruCache<String, Bitmap> cache;

    public ImageCache(final Context context, final LruCache<String, Bitmap> cache) {
        this.cache = cache;
    }

    /**
     * 文字列と画像のBitmapをセットにキャッシュにペアを入れる。
     *
     * @param urlString
     * @param image
     */
    public void addImageToCache(final String urlString, final Bitmap image) {
        cache.put(urlString, image);
    }

    /**
     * キャッシュの状態を見て有るか無いかを見る。無い場合はnullが返る。
     *
     * @param urlString
     * @return
     */
    public @Nullable Bitmap getImageFromCache(final String urlString) {
        return cache.get(urlString);
    }

}
