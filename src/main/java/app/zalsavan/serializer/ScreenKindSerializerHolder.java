/*
 * Returns TemplateDto2Serializer.INSTANCE as the KSerializer for TemplateDto2.
 */
package app.zalsavan.serializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScreenKindSerializerHolder {
    @NotNull
    public final KSerializer<TemplateDto2> serializer() {
        return TemplateDto2Serializer.INSTANCE;
    }
}
