/*
 * Supplies the StringValueDto serializer by forwarding each call to StringValueDto's companion;
 * the class keeps no fields.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemDtoCompanion {

    @NotNull
    public final KSerializer<StringValueDto> serializer() {
        return StringValueDto.Companion.serializer();
    }

}
