/*
 * Exposes a serializer() accessor that reads the static UiElementDataUnknownSerializer.INSTANCE
 * instead of building a serializer.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UnknownSerializerCompanion {
    @NotNull
    public final KSerializer<UiElementData.Unknown> serializer() {
        return UiElementDataUnknownSerializer.INSTANCE;
    }
}
