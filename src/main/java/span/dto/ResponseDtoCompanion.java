/*
 * Provides the ScopeNameDto serializer by forwarding every call to ScopeNameDto's companion; the
 * class has no fields.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseDtoCompanion {

    @NotNull
    public final KSerializer<ScopeNameDto> serializer() {
        return ScopeNameDto.Companion.serializer();
    }

}
