/*
 * Exposes a serializer() accessor that reads the static UiElementAmountSerializer.INSTANCE instead
 * of building a serializer.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AmountSerializerCompanion {
    @NotNull
    public final KSerializer<UiElementData.Amount> serializer() {
        return UiElementAmountSerializer.INSTANCE;
    }
}
