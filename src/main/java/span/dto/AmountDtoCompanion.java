/*
 * Hands out the SpanDto serializer by delegating each call to SpanDto's own companion, keeping no
 * state.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AmountDtoCompanion {

    @NotNull
    public final KSerializer<SpanDto> serializer() {
        return SpanDto.Companion.serializer();
    }

}
