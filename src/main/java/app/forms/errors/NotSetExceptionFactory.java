package app.forms.errors;

import app.util.Strings;

import java.util.concurrent.Callable;

public final class NotSetExceptionFactory implements Callable {
   /**
    * Both variants build the same exception.
    */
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
            return new IllegalArgumentException(Strings.concat(name, " is not set"));
         default:
            return new IllegalArgumentException(Strings.concat(name, " is not set"));
      }
   }
}
