/*
 * Packs four 15-bit fields into one long with the sign bit set, and reads one field back by slot.
 */
package app.data;

import androidx.compose.ui.modifier.ModifierLocalReadScope;

public final class PackedValue implements ModifierLocalReadScope {
   public static final int unpack(int index, long packed) {
      int zeroIndex = PackedOffsets.zeroIndex;
      // Slot i starts at bit 15*i; for example, slot 2 of pack(1,2,3,4) shifts by 30 and masks to
      // 3.
      long value = packed >> index * 15;
      return (int)value & 32767;
   }

   public static long empty() {
      return PackedOffsets.zeroPacked;
   }

   public static long pack(int start, int top, int end, int bottom) {
      // Each value is masked to 15 bits, so 32768 wraps to 0 and -1 is stored as 32767.
      return -9223372036854775808L | (long)start & 32767 | ((long)top & 32767) << 15 | ((long)end & 32767) << 30 | ((long)bottom & 32767) << 45;
   }
}
