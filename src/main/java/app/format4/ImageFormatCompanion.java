/*
 * Returns the serializer of PopupImageCacheInfo, not of ImageFormat, by asking that class's
 * Companion.
 */
package app.format4;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageFormatCompanion {
    @NotNull
    public final KSerializer<PopupImageCacheInfo> serializer() {
        return PopupImageCacheInfo.Companion.serializer();
    }
}
