/*
 * Returns the shared ModelSerializer instance as the KSerializer for ModelRoute.
 */
package app.insurance.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final KSerializer<ModelRoute> serializer() {
        return ModelSerializer.INSTANCE;
    }
}
