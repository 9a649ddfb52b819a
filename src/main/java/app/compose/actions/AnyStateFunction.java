/*
 * Combines four Boolean states with a logical OR each time invoke runs. The kind field picks one
 * of four branches, but every branch computes the same result, so the value of kind does not
 * change the answer.
 */
package app.compose.actions;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class AnyStateFunction implements Function0 {
   /**
    * Any int is accepted: 0, 1 and 2 have their own branches and every other value goes to
    * default, and all four compute the same result.
    */
   public final int kind;
   public final State firstState;
   public final State secondState;
   public final State thirdState;
   public final State fourthState;

   /**
    * Each state must hold a non-null Boolean, because invoke casts and unboxes every value it
    * reads.
    */
   public AnyStateFunction(State firstState, State secondState, State thirdState, State fourthState, int kind) {
      this.kind = kind;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   // True when any of the four states holds true.
   @Override
   public final Object invoke() {
      int currentKind = this.kind;
      Boolean result;
      switch (currentKind) {
         case 0:
            boolean anyTrue0;
            // Reading stops at the first true state: if firstState is true the other three are
            // never read, and the fourth is read only when the first three are false, so (false,
            // false, false, true) gives true.
            if (!(Boolean)this.firstState.getValue() && !(Boolean)this.secondState.getValue() && !(Boolean)this.thirdState.getValue()) {
               anyTrue0 = (Boolean)this.fourthState.getValue();
            } else {
               anyTrue0 = true;
            }

            result = anyTrue0;
            break;
         case 1:
            boolean anyTrue1;
            if (!(Boolean)this.firstState.getValue() && !(Boolean)this.secondState.getValue() && !(Boolean)this.thirdState.getValue()) {
               anyTrue1 = (Boolean)this.fourthState.getValue();
            } else {
               anyTrue1 = true;
            }

            result = anyTrue1;
            break;
         case 2:
            boolean anyTrue2;
            if (!(Boolean)this.firstState.getValue() && !(Boolean)this.secondState.getValue() && !(Boolean)this.thirdState.getValue()) {
               anyTrue2 = (Boolean)this.fourthState.getValue();
            } else {
               anyTrue2 = true;
            }

            result = anyTrue2;
            break;
         default:
            boolean anyTrueDefault;
            if (!(Boolean)this.firstState.getValue() && !(Boolean)this.secondState.getValue() && !(Boolean)this.thirdState.getValue()) {
               anyTrueDefault = (Boolean)this.fourthState.getValue();
            } else {
               anyTrueDefault = true;
            }

            result = anyTrueDefault;
      }

      return result;
   }
}
