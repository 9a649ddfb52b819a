/*
 * Gives access to the kotlinx serialization serializer for PeriodEntity; each call returns the
 * same PeriodEntitySerializer.INSTANCE.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.dorlevan.domain.model.PeriodEntity;

public final class PeriodEntitySerializerHolder {
    @NotNull
    public final KSerializer<PeriodEntity> serializer() {
        return PeriodEntitySerializer.INSTANCE;
    }
}
