/*
 * Exposes the DisconnectSuccessRoute serializer by delegating to its companion's serializer() on
 * every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializer {
   @NotNull
   public final KSerializer<DisconnectSuccessRoute> serializer() {
      return DisconnectSuccessRoute.Companion.serializer();
   }
}
