/*
 * Gives access to the PeriodEntity serializer: serializer() returns the single shared
 * PeriodEntitySerializer instance on every call.
 */
package app.strategy.operations;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.norlafen.domain.model.PeriodEntity;

public final class PeriodEntitySerializerHolder {
    @NotNull
    public final KSerializer<PeriodEntity> serializer() {
        return PeriodEntitySerializer.INSTANCE;
    }
}
