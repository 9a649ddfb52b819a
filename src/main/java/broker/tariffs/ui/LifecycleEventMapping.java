/*
 * A switch table that gives Lifecycle.Event.ON_RESUME case 1, while every other event keeps 0. The
 * try block leaves the table zero-filled if ON_RESUME is missing at runtime.
 */
package broker.tariffs.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];
      try {
         mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
