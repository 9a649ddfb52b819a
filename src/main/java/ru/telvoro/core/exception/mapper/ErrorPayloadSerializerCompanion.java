/*
 * Returns the ErrorPayload KSerializer by calling serializer() on ErrorPayload.Companion.
 */
package ru.telvoro.core.exception.mapper;

import kotlinx.serialization.KSerializer;

public final class ErrorPayloadSerializerCompanion {
    public final KSerializer<ErrorPayload> serializer() {
        return ErrorPayload.Companion.serializer();
    }
}
