/*
 * Delegates to ErrorDetailsData.Companion.serializer(), so the returned KSerializer is whatever
 * that companion provides on each call.
 */
package ru.telvoro.core.exception;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ErrorDetailsData serializer.
 */
public final class ResultSerializerCompanion {
    @NotNull
    public final KSerializer<ErrorDetailsData> serializer() {
        return ErrorDetailsData.Companion.serializer();
    }
}
