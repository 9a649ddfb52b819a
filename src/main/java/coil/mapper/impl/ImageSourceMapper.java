/*
 * Turns one kind of image source into a FetchRequest, with the kind fixed at construction. Kind 0
 * reads data as a Uri, 1 as a File, 2 as a CacheFile, 3 as a numeric resource id, and any other
 * value as a String URL.
 */
package coil.mapper.impl;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.map.Mapper;

import app.image.ImageOptions;
import app.image.fetch.FetchRequest;
import app.image.fetch.FetchRequests;

import io2.CacheFile;

import java.io.File;

public final class ImageSourceMapper implements Mapper {

    public final int kind;

    public ImageSourceMapper(int i) {
        this.kind = i;
    }

    @Override
    public final FetchRequest map(Object data, ImageOptions imageOptions) {
        // data is cast without a check, so a value of the wrong type for this kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return FetchRequests.fromUrl(((Uri) data).toString());
            case 1:
                return FetchRequests.fromPath(((File) data).getPath());
            case 2:
                return FetchRequests.fromPath(((CacheFile) data).file.getPath());
            case 3:
                int resId = ((Number) data).intValue();
                Context context = imageOptions.context;
                // Only ids that resolve to an existing resource are mapped
                try {
                    // getResourceEntryName throws Resources.NotFoundException for an id with no
                    // resource, such as 0, and both that exception and a null name make the mapper
                    // return null.
                    if (context.getResources().getResourceEntryName(resId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return FetchRequests.fromUrl("android.resource://" + context.getPackageName() + "/" + resId);
            default:
                return FetchRequests.fromUrl((String) data);
        }
    }
}
