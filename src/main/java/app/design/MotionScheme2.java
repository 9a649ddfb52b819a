/*
 * Lists six motion presets, three spatial and three effects, at default, fast or slow speed, with
 * a cached entries list returned by getEntries.
 */
package app.design;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MotionScheme2 {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<MotionScheme2> getEntries() {
      return $ENTRIES;
   }
}
