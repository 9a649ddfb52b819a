/*
 * Exposes a serializer() accessor that reads the static UiElementDataTextSerializer.INSTANCE
 * instead of building a serializer.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextSerializerCompanion {
    @NotNull
    public final KSerializer<UiElementData.Text> serializer() {
        return UiElementDataTextSerializer.INSTANCE;
    }
}
