/*
 * Exposes the DescriptionBottomSheet serializer by delegating to its companion's serializer() on
 * every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializer {
   @NotNull
   public final KSerializer<DescriptionBottomSheet> serializer() {
      return DescriptionBottomSheet.Companion.serializer();
   }
}
