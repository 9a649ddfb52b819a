/*
 * Returns the ErrorInfoEntity serializer by delegating to the serializer supplied by that class's
 * companion.
 */
package app.fenrovik.validation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import v43.ErrorInfoEntity;

public final class SerializerHolder {
    @NotNull
    public final KSerializer<ErrorInfoEntity> serializer() {
        return ErrorInfoEntity.Companion.serializer();
    }
}
