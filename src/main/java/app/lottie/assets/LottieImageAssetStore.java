/*
 * Holds what is needed to load Lottie image assets and lets a caller attach a bitmap to a stored
 * asset.
 */
package app.lottie.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class LottieImageAssetStore {
    public static final Object bitmapLock = new Object();
    public final Context context;
    public ImageAssetDelegate delegate;
    public final String imageFolder;
    public final Map<String, LottieImageAsset> assetMap;

    public LottieImageAssetStore(Drawable.Callback callback, String folder, ImageAssetDelegate imageAssetDelegate, Map<String, LottieImageAsset> assets) {
        // Appends a slash when one is missing: images becomes images/, while images/, an empty
        // string or null stay unchanged.
        if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
            this.imageFolder = folder + '/';
        } else {
            this.imageFolder = folder;
        }
        this.assetMap = assets;
        this.delegate = imageAssetDelegate;
        // Only a View callback supplies a context, and its application context is kept; any other
        // callback, or null, leaves context null.
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * The lock is static, so bitmap writes from all stores are serialized; id must already be a
     * key of assetMap.
     */
    public final void setAssetBitmap(String id, Bitmap bitmap) {
        synchronized (bitmapLock) {
            this.assetMap.get(id).setBitmap(bitmap);
        }
    }
}
