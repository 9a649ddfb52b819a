/*
 * Builds a new IllegalArgumentException on each call, with the stored name followed by " is not
 * set" as its message, and every variant yields the same message. The exception is returned rather
 * than thrown, so the caller decides when to throw it.
 */
package app.forms.errors;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class NotSetExceptionFactory implements Callable {
   public final int variant;
   public final String name;

   public NotSetExceptionFactory(String name, int variant) {
      this.variant = variant;
      this.name = name;
   }

   @Override
   public final Object call() {
      switch (variant) {
         case 0:
            // Intrinsics.stringPlus renders a null name as the text null, giving the message "null
            // is not set".
            return new IllegalArgumentException(Intrinsics.stringPlus(name, " is not set"));
         default:
            return new IllegalArgumentException(Intrinsics.stringPlus(name, " is not set"));
      }
   }
}
