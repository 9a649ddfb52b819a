/*
 * Holds one shared MutatorMutex, created when the class loads, for mutually exclusive mutations.
 */
package app.animation7;

import androidx.compose.foundation.MutatorMutex;

public abstract class TrackerDefaults {
   public static final MutatorMutex defaultTrackerState;

   static {
      defaultTrackerState = new MutatorMutex();
   }
}
