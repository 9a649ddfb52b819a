package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always hands back the shared QualeLixSerializer object, never a new serializer.
 */
public final class OptionSerializer {
   @NotNull
   public final KSerializer<QualeLix> serializer() {
      return QualeLix.Companion.serializer();
   }
}
