/*
 * Supplies the kotlinx.serialization serializer for GoalSource by delegating to its companion
 * object.
 */
package app.flow3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    public final @NotNull KSerializer<GoalSource> serializer() {
        return GoalSource.Companion.serializer();
    }
}
