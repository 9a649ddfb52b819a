/*
 * Glide transformation that hands back the same resource for any size. It writes nothing into the
 * disk cache key, so applying it leaves cache keys unchanged.
 */
package app.imagedecode;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Transformation that returns the resource unchanged.
 */
public final class IdentityTransformation implements Transformation {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {}
}
