/*
 * Returns the IntValueDto serializer by asking IntValueDto's companion for it on each call; no
 * state is kept.
 */
package span.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IntValueDtoCompanion {

    @NotNull
    public final KSerializer<IntValueDto> serializer() {
        return IntValueDto.Companion.serializer();
    }

}
