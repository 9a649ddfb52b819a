package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always hands back the shared CommissionSerializer object, never a new serializer.
 */
public final class ConfigSerializer {
   @NotNull
   public final KSerializer<Commission2> serializer() {
      return CommissionSerializer.INSTANCE;
   }
}
