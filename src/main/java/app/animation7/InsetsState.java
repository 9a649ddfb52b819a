/*
 * Wraps a WindowInsets in a Compose mutable state and forwards each of the four inset queries to
 * whatever value the state holds at call time. Replacing the held value changes every later answer
 * without creating a new wrapper.
 */
package app.animation7;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.unit.Density;

import app.swipe.math.l_2;

public final class InsetsState implements WindowInsets {
   public final MutableState<WindowInsets> insets;

   public InsetsState(WindowInsets initial) {
      this.insets = k_2.o(initial);
   }

   @Override
   public final int a(Density density) {
      // Methods a and c take only density, while b and d also need the layout direction.
      return ((WindowInsets)this.insets.getValue()).a(density);
   }

   @Override
   public final int b(Density density, l_2 layoutDirection) {
      return ((WindowInsets)this.insets.getValue()).b(density, layoutDirection);
   }

   @Override
   public final int c(Density density) {
      return ((WindowInsets)this.insets.getValue()).c(density);
   }

   @Override
   public final int d(Density density, l_2 layoutDirection) {
      return ((WindowInsets)this.insets.getValue()).d(density, layoutDirection);
   }
}
