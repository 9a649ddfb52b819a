/*
 * Image source metadata that carries an asset file descriptor, stored as given for code that reads
 * it later.
 */
package app.support2;

import android.content.res.AssetFileDescriptor;

import coil3.decode.ImageSource;

public final class AssetImageInput extends ImageSource.Metadata {
    public final AssetFileDescriptor descriptor;

    public AssetImageInput(AssetFileDescriptor assetFileDescriptor) {
        super();
        this.descriptor = assetFileDescriptor;
    }
}
