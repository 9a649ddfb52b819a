/*
 * Supplies the SpanAttributeDto serializer by forwarding every request to SpanAttributeDto's
 * companion, with no state of its own.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListDtoCompanion {

    @NotNull
    public final KSerializer<SpanAttributeDto> serializer() {
        return SpanAttributeDto.Companion.serializer();
    }

}
