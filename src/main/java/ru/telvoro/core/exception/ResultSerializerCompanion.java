package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ErrorDetailsData serializer from its shared INSTANCE field.
 */
public final class ResultSerializerCompanion {
    @NotNull
    public final KSerializer<ErrorDetailsData> serializer() {
        return ErrorDetailsDataSerializer.INSTANCE;
    }
}
