/*
 * Chains Glide transformations so that one instance applies them all in sequence, each step
 * receiving the previous step's output. Equality, hash code and the disk-cache key all come from
 * the ordered list, so the same transformations in another order make a different key.
 */
package app.image.cache;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    public MultiTransformation(Transformation... transformationArr) {
        // Rejecting an empty array means transform always applies at least one step.
        if (transformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformationArr);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override // com.bumptech.glide.load.Transformation
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        Iterator it = this.transformations.iterator();
        Resource resource2 = resource;
        // Applies each transformation in turn and releases intermediate results that are no longer used
        while (it.hasNext()) {
            Resource resourceTransform = ((Transformation) it.next()).transform(context, resource2, outWidth, outHeight);
            // The caller's input and the new output are still in use, so only a discarded
            // intermediate is recycled; with steps A, B, C, A's output is recycled once B returns
            // a different resource.
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(resourceTransform)) {
                resource2.recycle();
            }
            resource2 = resourceTransform;
        }
        return resource2;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every step writes into the same digest in list order, so the key reflects both
        // membership and order.
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((Transformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }
}
