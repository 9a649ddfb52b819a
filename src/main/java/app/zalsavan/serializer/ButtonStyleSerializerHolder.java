/*
 * Hands out TemplateStatusDtoSerializer.INSTANCE as the KSerializer for TemplateStatusDto; each
 * call returns that shared object.
 */
package app.zalsavan.serializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ButtonStyleSerializerHolder {
    @NotNull
    public final KSerializer<TemplateStatusDto> serializer() {
        return TemplateStatusDtoSerializer.INSTANCE;
    }
}
