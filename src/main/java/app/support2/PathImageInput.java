/*
 * Image source metadata that carries a file path string, stored unchanged.
 */
package app.support2;

import coil3.decode.ImageSource;

public final class PathImageInput extends ImageSource.Metadata {
    public final String filePath;

    public PathImageInput(String filePath) {
        super();
        this.filePath = filePath;
    }
}
