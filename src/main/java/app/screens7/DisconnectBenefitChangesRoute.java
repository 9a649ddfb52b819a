/*
 * Declares the DisconnectBenefitChanges navigation route as a stateless singleton. INSTANCE is the
 * shared value, equality holds for any instance of the class, and the hash is a constant to match.
 * Its serializer comes from ValueFactory selector 2 through a Lazy, which builds it on the first
 * serializer() call and reuses it afterwards.
 */
package app.screens7;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.telvoro.privilege.presentation.navigation.Route;

import app.initializers.ValueFactory;

@Serializable
@StabilityInferred(parameters = 0)
public final class DisconnectBenefitChangesRoute implements Route {

   @NotNull
   public static final DisconnectBenefitChangesRoute INSTANCE;

   public static final Lazy serializerLazy;

   static {
      // INSTANCE must be set before the Lazy is first read, since selector 2 reads it back.
      DisconnectBenefitChangesRoute instance = new DisconnectBenefitChangesRoute();
      INSTANCE = instance;
      // With PUBLICATION, several threads may run the factory at once on first access, but the
      // first stored result is the one returned from then on.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(2));
   }

   /**
    * All instances compare equal because the class has no instance fields, even those created
    * other than through INSTANCE.
    */
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DisconnectBenefitChangesRoute)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 2119418101;
   }

   @NotNull
   public final KSerializer<DisconnectBenefitChangesRoute> serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   public String toString() {
      return "DisconnectBenefitChanges";
   }
}
