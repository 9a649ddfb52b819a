/*
 * Turns a time, clamped to startTime..endTime, into a fraction of the way through the sorted
 * timestamps list.
 */
package app.timeline;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TimestampProgressCalculator {
   public long endTime;
   public long startTime;
   public List timestamps;

   public final float fractionAt(long time) {
      long clamped = RangesKt.coerceIn(time, this.startTime, this.endTime);
      int found = java.util.Collections.binarySearch(this.timestamps, clamped);
      int position = found;
      // A negative result encodes the insertion point.
      if (found < 0) {
         position = -found - 1;
      }

      // For [0,10,20,30] and time 15, the insertion point is 2, which gives 2/3.
      return (float)position / (float)(this.timestamps.size() - 1);
   }
}
