/*
 * Glide DataFetcher that loads a thumbnail for a content uri as an InputStream. loadData calls
 * openStream, which asks the data source for a file path and opens that file through the content
 * resolver. When the original image's orientation can be read, openStream wraps the thumbnail
 * stream in an ExifOrientationStream. The opened stream is kept so that cleanup can close it. A
 * FileNotFoundException goes to onLoadFailed, while a null stream, from a missing path or an empty
 * file, is handed to onDataReady as is.
 */
package thumbnail;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.image.cache.DataSource2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ThumbnailStreamFetcher implements DataFetcher {
    public final ThumbnailFetchContext resources;
    public InputStream stream;
    public final Uri uri;

    public final InputStream openStream() throws FileNotFoundException {
        ContentResolver contentResolver = resources.contentResolver;
        Uri uri = this.uri;
        // Path of the thumbnail file as reported by the data source
        String path;
        Cursor cursor = null;
        try {
            // Only column 0 of the first row is used. A null cursor or an empty result leaves path
            // null, and the finally block closes the cursor on every path.
            cursor = resources.dataSource.query(uri);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            } else {
                path = null;
            }
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                Objects.toString(uri);
            }
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        InputStream thumbnailStream;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // A file that is absent or zero bytes long is skipped, which gives a null stream.
            if (file.exists() && 0L < file.length()) {
                Uri fileUri = Uri.fromFile(file);
                try {
                    thumbnailStream = contentResolver.openInputStream(fileUri);
                } catch (NullPointerException e) {
                    throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri)
                            .initCause(e);
                }
            } else {
                thumbnailStream = null;
            }
        } else {
            thumbnailStream = null;
        }
        // The orientation is read from the original image, not from the thumbnail
        int orientation = -1;
        // Orientation is looked up only when a thumbnail stream exists. It stays -1 if opening the
        // original or parsing its header fails.
        if (thumbnailStream != null) {
            InputStream originalStream = null;
            try {
                originalStream = contentResolver.openInputStream(uri);
                orientation = ImageHeaderParserUtils.getOrientation(resources.dataSources, originalStream, resources.arrayPool);
            } catch (IOException | NullPointerException e) {
                if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                    Objects.toString(uri);
                }
            } finally {
                // The original stream serves only the header read and is closed here, and a
                // failure on close is ignored.
                if (originalStream != null) {
                    try {
                        originalStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
        // Any orientation other than -1 wraps the thumbnail. Otherwise the thumbnail stream,
        // possibly null, is returned without a wrapper.
        return orientation != -1 ? new ExifOrientationStream(thumbnailStream, orientation) : thumbnailStream;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // Only a stream stored by a successful loadData is closed, and close failures are
        // swallowed.
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            InputStream inputStreamOpenStream = openStream();
            // The stream is stored before the callback so that cleanup can close it later.
            this.stream = inputStreamOpenStream;
            callback.onDataReady(inputStreamOpenStream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    public ThumbnailStreamFetcher(Uri uri, ThumbnailFetchContext resources) {
        this.uri = uri;
        this.resources = resources;
    }

    public static ThumbnailStreamFetcher create(Context context, Uri uri, ThumbnailDataSource dataSource) {
        // The array pool and header parsers come from the Glide instance for this context, so
        // orientation parsing uses Glide's own buffers.
        ArrayPool arrayPool = Glide.get(context).arrayPool;
        return new ThumbnailStreamFetcher(uri, new ThumbnailFetchContext(Glide.get(context).glideContext.getRegistry().getImageHeaderParsers(), dataSource, arrayPool, context.getContentResolver()));
    }
}
