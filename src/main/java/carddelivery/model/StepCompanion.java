/*
 * Gets the AccessRequestProduct serializer by delegating to AccessRequestProduct's Companion
 * rather than naming a serializer class directly.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StepCompanion {
    @NotNull
    public final KSerializer<AccessRequestProduct> serializer() {
        return AccessRequestProduct.Companion.serializer();
    }
}
