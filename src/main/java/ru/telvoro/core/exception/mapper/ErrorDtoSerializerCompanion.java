/*
 * Returns the OperationUnknownDetailsDto KSerializer through
 * OperationUnknownDetailsDto.Companion.serializer().
 */
package ru.telvoro.core.exception.mapper;

import kotlinx.serialization.KSerializer;

public final class ErrorDtoSerializerCompanion {
    public final KSerializer<OperationUnknownDetailsDto> serializer() {
        return OperationUnknownDetailsDto.Companion.serializer();
    }
}
