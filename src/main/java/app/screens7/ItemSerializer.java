/*
 * Exposes the ConditionDescriptionV2 serializer by delegating to its companion's serializer() on
 * every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializer {
    @NotNull
    public final KSerializer<ConditionDescriptionV2> serializer() {
        return ConditionDescriptionV2.Companion.serializer();
    }
}
