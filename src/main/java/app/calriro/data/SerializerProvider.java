/*
 * Hands out the kotlinx.serialization serializer for CalriRoDto by delegating to that class's
 * companion object.
 */
package app.calriro.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer<CalriRoDto> serializer() {
        return CalriRoDto.Companion.serializer();
    }
}
