package coil.gif;

import android.os.Build;

import coil3.decode.Decoder;
import coil3.util.DecoderServiceLoaderTarget;

import ma.a_2;
import ma.g_2;

public final class DecoderServiceTarget implements DecoderServiceLoaderTarget {
    @Override
    public final Decoder.Factory a() {
        // On API 28 and later a_2 is used; older releases fall back to g_2.
        return Build.VERSION.SDK_INT >= 28 ? new a_2() : new g_2();
    }
}
