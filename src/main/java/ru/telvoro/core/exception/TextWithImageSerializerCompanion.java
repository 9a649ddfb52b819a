/*
 * Exposes a serializer() accessor that reads the static
 * UiElementDataTextWithImageSerializer.INSTANCE instead of building a serializer.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextWithImageSerializerCompanion {
    @NotNull
    public final KSerializer<UiElementData.TextWithImage> serializer() {
        return UiElementDataTextWithImageSerializer.INSTANCE;
    }
}
