/*
 * Returns the SendSpanRequestDto serializer by delegating every call to that class's companion; it
 * holds no fields.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContentDtoCompanion {

    @NotNull
    public final KSerializer<SendSpanRequestDto> serializer() {
        return SendSpanRequestDto.Companion.serializer();
    }

}
