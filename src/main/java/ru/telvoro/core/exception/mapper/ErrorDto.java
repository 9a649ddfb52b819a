/*
 * Holds a deserialized error with a title, an action and an optional description. The constructor
 * takes a bit mask of the fields that were present, checks the required bits and only then assigns
 * the fields. Companion supplies the serializer accessor.
 */
package ru.telvoro.core.exception.mapper;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

@Serializable
public final class ErrorDto {
    public final OperationUnknownDetailsDto action;
    public final String description;
    public final String title;

    static final ErrorActionSerializerCompanion Companion = new ErrorActionSerializerCompanion();
    public ErrorDto(int i, String title, String description, OperationUnknownDetailsDto action) {
        // Title (bit 0) and action (bit 2) are required; description is optional.
        if (5 != (i & 5)) {
            // The helper receives both the actual mask and the expected mask 5, so it can report
            // the missing field; for example, i=3 lacks bit 2.
            SerializationHelper.throwMissingFieldException(i, 5, OperationUnknownStatusDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // Bit 1 marks description as present. With i=5 this bit is clear, so description stays
        // null.
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.action = action;
    }

    public final String getTitle() {
        return this.title;
    }

    public final OperationUnknownDetailsDto getAction() {
        return this.action;
    }

    public final String getDescription() {
        return this.description;
    }
}
