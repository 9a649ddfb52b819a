/*
 * Image source metadata that carries a string key and an int maxSize, both stored unchanged.
 */
package app.support2;

import coil3.decode.ImageSource;

public final class ResourceImageInput extends ImageSource.Metadata {
    public final String key;
    public final int maxSize;

    public ResourceImageInput(String key, int maxSize) {
        super();
        this.key = key;
        this.maxSize = maxSize;
    }
}
