/*
 * Supplies the SubscriptionListDto serializer by forwarding to its companion's serializer(), with
 * no caching in this class.
 */
package accruals.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdSerializerHolder {
    @NotNull
    public final KSerializer<SubscriptionListDto> serializer() {
        return SubscriptionListDto.Companion.serializer();
    }
}
