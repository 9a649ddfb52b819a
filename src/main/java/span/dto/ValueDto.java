/*
 * Abstract base for value DTOs whose serialization the annotation hands to
 * AttributeValueSerializer; its companion returns that same serializer.
 */
package span.dto;

import kotlinx.serialization.Serializable;
import unnamed.AttributeValueSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable(with = AttributeValueSerializer.class)
public abstract class ValueDto {

    @NotNull
    public static final ValueDtoCompanion Companion = new ValueDtoCompanion();
}
