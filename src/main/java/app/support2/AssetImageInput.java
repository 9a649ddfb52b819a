package app.support2;

import android.content.res.AssetFileDescriptor;

/**
 * Wraps an asset file descriptor as the image input; this class never closes it.
 */
public final class AssetImageInput extends NavigationHelper {
    public final AssetFileDescriptor descriptor;

    public AssetImageInput(AssetFileDescriptor assetFileDescriptor) {
        super(0);
        this.descriptor = assetFileDescriptor;
    }
}
