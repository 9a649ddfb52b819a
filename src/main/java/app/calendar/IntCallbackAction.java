/*
 * Defers a call of an int callback: invoke passes the stored Integer value to callback and returns
 * Unit.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final Integer value;

   public IntCallbackAction(Function1 callback, Integer value, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so the mode value does not change the outcome. A null
      // value is handed to callback as it is.
      switch(this.mode) {
      case 0:
         this.callback.invoke(this.value);
         return Unit.INSTANCE;
      default:
         this.callback.invoke(this.value);
         return Unit.INSTANCE;
      }
   }
}
