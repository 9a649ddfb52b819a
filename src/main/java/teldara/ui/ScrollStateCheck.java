/*
 * Turns reads of one ScrollState into Function0 results. The result is the int held in state.a
 * (cast to MutableIntState), a test on that int, or a vertical-scroll modifier built over the
 * state. The kind fixed at construction picks which, and each invoke reads the state afresh.
 */
package teldara.ui;

import androidx.compose.runtime.MutableIntState;


import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;
import app.compose6.BackgroundModifiers;

// Reads or derives a value from a scroll state, chosen by kind.
public final class ScrollStateCheck implements Function0 {
   public final int kind;
   public final ScrollState state;

   public ScrollStateCheck(ScrollState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // True from 200 upward: 199 gives false and 200 gives true.
            return ((MutableIntState) this.state.a).getIntValue() >= 200;
         case 1:
            // Returns the int boxed as an Integer; kind 6 returns the same value.
            return ((MutableIntState) this.state.a).getIntValue();
         case 2: {
            ScrollState state = this.state;
            // True when the int equals state.g(); the default branch does the same test.
            return ((MutableIntState) state.a).getIntValue() == state.g();
         }
         case 3: {
            ScrollState state = this.state;
            // Both must hold: state.g.a() returns true and the int is above 0. An int of 0
            // therefore always gives false.
            return state.g.a() && ((MutableIntState) state.a).getIntValue() > 0;
         }
         case 4:
            return BackgroundModifiers.verticalScroll(androidx.compose.ui.j_2.b, this.state, false, 14);
         case 5: {
            ScrollState state = this.state;
            // Only kind 5 checks for null and throws IllegalArgumentException. Kind 4 passes the
            // state straight to verticalScroll.
            if (state == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            return BackgroundModifiers.verticalScroll(androidx.compose.ui.j_2.b, state, false, 14);
         }
         case 6:
            return ((MutableIntState) this.state.a).getIntValue();
         default: {
            ScrollState state = this.state;
            return ((MutableIntState) state.a).getIntValue() == state.g();
         }
      }
   }
}
