/*
 * Returns the same SubscriptionDtoSerializer.INSTANCE object as the KSerializer for
 * SubscriptionItemDto on every call.
 */
package accruals.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondSerializerHolder {
    @NotNull
    public final KSerializer<SubscriptionItemDto> serializer() {
        return SubscriptionDtoSerializer.INSTANCE;
    }
}
