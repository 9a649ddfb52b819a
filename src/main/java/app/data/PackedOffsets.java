/*
 * Reads start, end, top and bottom from a long built by PackedValue.pack. Start and end swap when
 * the sign bit is set and the layout direction is not Ltr.
 */
package app.data;

import app.swipe.math.LayoutDirection;

public abstract class PackedOffsets {
    public static final int zeroIndex = 0;
    public static final long zeroPacked = PackedValue.pack(0, 0, 0, 0);

    public static final int unpackStart(long packed, LayoutDirection layoutDirection) {
        // pack always sets the sign bit, so every packed value swaps. For example, pack(1,2,3,4)
        // in Rtl gives start 3 and end 1; a long without the bit reads unswapped.
        boolean isSignBitSet = (packed & Long.MIN_VALUE) != 0L;
        if (isSignBitSet && layoutDirection != LayoutDirection.Ltr) {
            return PackedValue.unpack(2, packed);
        } else {
            return PackedValue.unpack(0, packed);
        }
    }

    public static final int unpackEnd(long packed, LayoutDirection layoutDirection) {
        boolean isSignBitSet = (packed & Long.MIN_VALUE) != 0L;
        if (isSignBitSet && layoutDirection != LayoutDirection.Ltr) {
            return PackedValue.unpack(0, packed);
        } else {
            return PackedValue.unpack(2, packed);
        }
    }

    public static final int unpackTop(long packed) {
        return PackedValue.unpack(3, packed);
    }

    public static final int unpackBottom(long packed) {
        return PackedValue.unpack(1, packed);
    }
}
