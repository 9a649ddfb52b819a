/*
 * Coil fetcher that turns an in-memory object into a fetch result, picking the conversion by the
 * kind code. Bitmaps and drawables become ImageResults that wrap an image directly. Byte arrays
 * and ByteBuffers become SourceResults whose stream is decoded later. Every branch reports
 * DataSource.MEMORY. The data must match kind, or the cast in fetch throws ClassCastException.
 */
package app.image.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.composeutil.ElnoLioHelpers;
import app.drawable.RoundedDrawable;
import app.image.ImageConfigs;
import app.image.ImageOptions;
import app.sizing.Precision;
import app.support2.AmountFormatter;
import app.support2.BufferImageInput;
import app.support2.DataSource;
import app.support2.ImageSource;

import coil3.fetch.Fetcher;

import imageutil.CoilImages;

import app.screen.merge.AccessViaEmailCall;
import io2.Okio;
import app.screen.merge.BufferedSource;
import app.screen.merge.SinkBuffer;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ImageFetcher implements Fetcher {
    // 0 = Bitmap, 1 = byte array, 2 = ByteBuffer, anything else = Drawable
    public final int kind;
    public final Object data;
    /**
     * Supplies the context for Resources and the file system for source results. For vector
     * drawables it also gives the width, height, bitmap config and precision.
     */
    public final ImageOptions options;

    public ImageFetcher(Object data, ImageOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.data;
                Resources resources = this.options.context.getResources();
                // The bitmap is wrapped unchanged with the app's resources. The flag is false here
                // and is true only for rasterized vector drawables.
                return new ImageResult(CoilImages.asImage(new BitmapDrawable(resources, bitmap)), false, DataSource.MEMORY);
            case 1:
                byte[] bytes = (byte[]) this.data;
                // Copies the bytes into a SinkBuffer so decodeSource can read them as a stream
                // with the options' file system.
                SinkBuffer sinkBuffer = new SinkBuffer();
                sinkBuffer.write(bytes);
                return new SourceResult(AmountFormatter.decodeSource(sinkBuffer, this.options.fileSystem), null, DataSource.MEMORY);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                // Reading goes through BufferSource, which works on a slice, so the caller's
                // ByteBuffer keeps its position. The original buffer is also passed on as a
                // BufferImageInput.
                BufferedSource buffer = Okio.buffer(new BufferSource(byteBuffer));
                AccessViaEmailCall accessViaEmailCall = this.options.fileSystem;
                ImageSource imageSource = new ImageSource(buffer, accessViaEmailCall, new BufferImageInput(byteBuffer));
                DataSource dataSource = DataSource.MEMORY;
                return new SourceResult(imageSource, null, dataSource);
            default:
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] bitmapConfigs = coil3.util.e_2.a;
                boolean isVector = false;
                // Only VectorDrawable and RoundedDrawable count as vector. Any other Drawable is
                // wrapped as it is.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof RoundedDrawable)) {
                    isVector = true;
                }
                // Vector drawables are rasterized into a bitmap of the requested size
                if (isVector) {
                    ImageOptions imageOptions = this.options;
                    // The flag passed to drawableToBitmap is true only when precision is INEXACT.
                    // The result is wrapped with the context's resources.
                    drawable = new BitmapDrawable(this.options.context.getResources(), ElnoLioHelpers.drawableToBitmap(drawable, ImageConfigs.toBitmapConfig(imageOptions), imageOptions.width, imageOptions.height, imageOptions.precision == Precision.INEXACT));
                }
                // isVector goes into the result, so rasterized drawables are marked differently
                // from the ones passed through unchanged.
                return new ImageResult(CoilImages.asImage(drawable), isVector, DataSource.MEMORY);
        }
    }
}
