/*
 * Exposes the DigestBottomSheetRoute serializer by delegating to its companion's serializer() on
 * every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventSerializer {
   @NotNull
   public final KSerializer<DigestBottomSheetRoute> serializer() {
      return DigestBottomSheetRoute.Companion.serializer();
   }
}
