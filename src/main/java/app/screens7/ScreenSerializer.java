/*
 * Exposes the FreePremiumConditionDetailsBottomSheet serializer by delegating to its companion's
 * serializer() on every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScreenSerializer {
   @NotNull
   public final KSerializer<FreePremiumConditionDetailsBottomSheet> serializer() {
      return FreePremiumConditionDetailsBottomSheet.Companion.serializer();
   }
}
