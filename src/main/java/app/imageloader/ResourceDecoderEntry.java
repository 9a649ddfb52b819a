/*
 * Immutable record tying a Glide ResourceDecoder to the data class it reads and the resource class
 * it produces; the constructor's resultClass argument is stored in resourceClass.
 */
package app.imageloader;

import com.bumptech.glide.load.ResourceDecoder;

public final class ResourceDecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public ResourceDecoderEntry(Class dataClass, Class resultClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resultClass;
        this.decoder = decoder;
    }
}
