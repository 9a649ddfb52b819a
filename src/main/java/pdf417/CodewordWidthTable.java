package pdf417;

import com.google.zxing.pdf417.PDF417Common;

public abstract class CodewordWidthTable {

    // for every symbol, the widths of its 8 bars and spaces as a share of 17 modules
    public static final float[][] BIT_FRACTIONS = new float[2787][8];

    static {
        // Each symbol is read from its low bit upward in runs of equal bits. The runs fill slots 7
        // down to 0, so the lowest run lands in the last slot.
        for (int i = 0; i < 2787; i++) {
            int i2 = PDF417Common.SYMBOL_TABLE[i];
            int bit = i2 & 1;
            int i3 = 0;
            while (i3 < 8) {
                float f = 0.0f;
                while ((i2 & 1) == bit) {
                    f += 1.0f;
                    i2 >>= 1;
                }
                // For example, a run of 2 modules is stored as 2/17.
                BIT_FRACTIONS[i][7 - i3] = f / 17.0f;
                i3++;
                bit = i2 & 1;
            }
        }
    }
}
