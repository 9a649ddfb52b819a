/*
 * Returns the AttributeValueSerializer singleton directly instead of a generated serializer,
 * matching the with argument on ValueDto's annotation.
 */
package span.dto;

import kotlinx.serialization.KSerializer;
import unnamed.AttributeValueSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueDtoCompanion {

    @NotNull
    public final KSerializer<ValueDto> serializer() {
        return AttributeValueSerializer.INSTANCE;
    }

}
