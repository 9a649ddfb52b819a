package coil.gif;

import android.os.Build;

import coil3.decode.Decoder;
import coil3.gif.AnimatedImageDecoder;
import coil3.gif.GifDecoder;
import coil3.util.DecoderServiceLoaderTarget;

public final class DecoderServiceTarget implements DecoderServiceLoaderTarget {
    @Override
    public final Decoder.Factory factory() {
        // On API 28 and later AnimatedImageDecoder is used; older releases fall back to GifDecoder.
        return Build.VERSION.SDK_INT >= 28 ? new AnimatedImageDecoder.Factory() : new GifDecoder.Factory();
    }
}
