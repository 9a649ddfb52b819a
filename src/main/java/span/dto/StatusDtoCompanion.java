/*
 * Provides the SpanResourceDto serializer by forwarding each call to SpanResourceDto's companion,
 * keeping no state.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StatusDtoCompanion {

    @NotNull
    public final KSerializer<SpanResourceDto> serializer() {
        return SpanResourceDto.Companion.serializer();
    }

}
