/*
 * Exposes a serializer() accessor that reads the static UiElementHintSerializer.INSTANCE instead
 * of building a serializer.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HintSerializerCompanion {
    @NotNull
    public final KSerializer<UiElementData.Hint> serializer() {
        return UiElementHintSerializer.INSTANCE;
    }
}
