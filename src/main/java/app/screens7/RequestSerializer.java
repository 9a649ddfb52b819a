/*
 * Exposes the Privileges serializer by delegating to its companion's serializer() on every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestSerializer {
   @NotNull
   public final KSerializer<Privileges> serializer() {
      return Privileges.Companion.serializer();
   }
}
