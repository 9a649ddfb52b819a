/*
 * Returns the ResourcesDto serializer by forwarding each call to ResourcesDto's companion; no
 * fields.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TypeDtoCompanion {

    @NotNull
    public final KSerializer<ResourcesDto> serializer() {
        return ResourcesDto.Companion.serializer();
    }

}
