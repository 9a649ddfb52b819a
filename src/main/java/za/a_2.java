package za;

import coil3.decode.Decoder;
import coil3.util.DecoderServiceLoaderTarget;

import app.svg.c_2;

/**
 * Service-loader target that returns a new c_2 decoder factory on every call to a().
 */
public final class a_2 implements DecoderServiceLoaderTarget {
    @Override
    public final Decoder.Factory a() {
        return new c_2();
    }
}
