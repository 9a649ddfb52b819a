/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;

/** The source of a map icon: a drawable resource or a bitmap. Holds the source; nothing is drawn. */
public final class ImageProvider {
    private final Context context;
    private final int resourceId;
    private final Bitmap bitmap;

    private ImageProvider(Context context, int resourceId, Bitmap bitmap) {
        this.context = context;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(context, resourceId, null);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(null, 0, bitmap);
    }
}
