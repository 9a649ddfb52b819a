/*
 * Returns the ErrorDto KSerializer by calling serializer() on ErrorDto.Companion.
 */
package ru.telvoro.core.exception.mapper;

import kotlinx.serialization.KSerializer;

public final class ErrorActionSerializerCompanion {
    public final KSerializer<ErrorDto> serializer() {
        return ErrorDto.Companion.serializer();
    }
}
