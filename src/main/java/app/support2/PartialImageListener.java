/*
 * A partial-image callback for ImageDecoder that returns true for every decode error. Returning
 * true tells the decoder to keep the partly decoded image instead of failing the decode.
 */
package app.support2;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnPartialImageListener;

public final class PartialImageListener implements OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
