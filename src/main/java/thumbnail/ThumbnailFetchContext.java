/*
 * Immutable bundle of what ThumbnailStreamFetcher uses to find a thumbnail, open it and read the
 * original image's orientation.
 */
package thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;

public final class ThumbnailFetchContext {
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final ThumbnailDataSource dataSource;
    /**
     * Image header parsers handed to ImageHeaderParserUtils.getOrientation; create fills this list
     * from Glide's registry.
     */
    public final ArrayList dataSources;

    public ThumbnailFetchContext(ArrayList dataSources, ThumbnailDataSource dataSource, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.dataSource = dataSource;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.dataSources = dataSources;
    }
}
