/*
 * Returns the SpanScopeDto serializer by forwarding each call to SpanScopeDto's companion; nothing
 * is cached or stored here.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionDtoCompanion {

    @NotNull
    public final KSerializer<SpanScopeDto> serializer() {
        return SpanScopeDto.Companion.serializer();
    }

}
