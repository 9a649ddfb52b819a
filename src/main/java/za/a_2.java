package za;

import coil3.decode.Decoder;
import coil3.util.DecoderServiceLoaderTarget;

import app.svg.ImageDecoderFactory;

/**
 * Service-loader target that returns a new ImageDecoderFactory (the SVG decoder factory) on every call to factory().
 */
public final class a_2 implements DecoderServiceLoaderTarget {
    @Override
    public final Decoder.Factory factory() {
        return new ImageDecoderFactory();
    }
}
