/*
 * Immutable pairing of a Glide Encoder with the data class it handles, set once in the
 * constructor.
 */
package app.imageloader;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
