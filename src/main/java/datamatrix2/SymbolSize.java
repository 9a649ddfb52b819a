/*
 * Holds a fixed catalogue of symbol sizes, each recording matrix and data-area dimensions plus a
 * block layout, and computes a codeword total from that layout when it is built. The static
 * initializer creates all 30 entries once, at class load, and publishes them in SIZES. Index i
 * holds version i + 1, and toString shows only that version number.
 */
package datamatrix2;

import app.data.TextWithCursor;

public final class SymbolSize {

    /**
     * Runs from 1 to 30 in table order; toString prints only this, so square and rectangular sizes
     * look alike in text output.
     */
    public final int version;
    public final int matrixWidth;
    public final int matrixHeight;
    /**
     * For the first nine square entries this is the matrix side minus 2 (10 gives 8); from version
     * 10 on it is smaller, for example 32 = 2 × (14 + 2) and 64 = 4 × (14 + 2).
     */
    public final int dataWidth;
    public final int dataHeight;
    /**
     * Holds, summed over all groups, the block count times (data + error-correction codewords per
     * block), so error-correction codewords are included.
     */
    public final int dataCodewords;
    public final TextWithCursor blocks;

    public static final SymbolSize[] SIZES;

    public SymbolSize(int version, int matrixWidth, int matrixHeight, int dataWidth, int dataHeight, TextWithCursor blocks) {
        this.version = version;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.blocks = blocks;
        // A null blocks throws NullPointerException here; the error-correction count is shared by
        // every group, so it is read once before the loop.
        int ecCodewordsPerBlock = blocks.ecCodewordsPerBlock;
        // The array is cast to d_2[], so a layout that holds any other array type fails here with
        // ClassCastException.
        com.caverock.androidsvg.d_2[] blockGroups = (com.caverock.androidsvg.d_2[]) blocks.blockGroups;

        // Worked example: one group of 3 blocks with 12 data and 5 error-correction codewords per
        // block adds 3 × (12 + 5) = 51; an empty group array leaves the total at 0.
        int totalCodewords = 0;
        for (com.caverock.androidsvg.d_2 group : blockGroups) {
            int count = group.b;     // количество блоков
            int dataCwPerBlock = group.c; // data-кодовые слова на блок

            totalCodewords += count * (dataCwPerBlock + ecCodewordsPerBlock); // data + err кодовые слова
        }
        this.dataCodewords = totalCodewords;
    }

    

    @Override
    public final String toString() {
        return String.valueOf(this.version);
    }

    static {
        // Indices 0–23 hold square sizes from 10×10 up to 144×144, and indices 24–29 hold
        // rectangles; each version equals its index plus 1.
        SymbolSize[] symbolSizeArray = new SymbolSize[30];

        symbolSizeArray[0] = new SymbolSize(1, 10, 10, 8, 8,
                new TextWithCursor(5, new com.caverock.androidsvg.d_2(1, 3, 7))
        );

        symbolSizeArray[1] = new SymbolSize(2, 12, 12, 10, 10,
                new TextWithCursor(7, new com.caverock.androidsvg.d_2(1, 5, 7))
        );

        symbolSizeArray[2] = new SymbolSize(3, 14, 14, 12, 12,
                new TextWithCursor(10, new com.caverock.androidsvg.d_2(1, 8, 7))
        );

        symbolSizeArray[3] = new SymbolSize(4, 16, 16, 14, 14,
                new TextWithCursor(12, new com.caverock.androidsvg.d_2(1, 12, 7))
        );

        symbolSizeArray[4] = new SymbolSize(5, 18, 18, 16, 16,
                new TextWithCursor(14, new com.caverock.androidsvg.d_2(1, 18, 7))
        );

        symbolSizeArray[5] = new SymbolSize(6, 20, 20, 18, 18,
                new TextWithCursor(18, new com.caverock.androidsvg.d_2(1, 22, 7))
        );

        symbolSizeArray[6] = new SymbolSize(7, 22, 22, 20, 20,
                new TextWithCursor(20, new com.caverock.androidsvg.d_2(1, 30, 7))
        );

        symbolSizeArray[7] = new SymbolSize(8, 24, 24, 22, 22,
                new TextWithCursor(24, new com.caverock.androidsvg.d_2(1, 36, 7))
        );

        symbolSizeArray[8] = new SymbolSize(9, 26, 26, 24, 24,
                new TextWithCursor(28, new com.caverock.androidsvg.d_2(1, 44, 7))
        );

        symbolSizeArray[9] = new SymbolSize(10, 32, 32, 14, 14,
                new TextWithCursor(36, new com.caverock.androidsvg.d_2(1, 62, 7))
        );

        symbolSizeArray[10] = new SymbolSize(11, 36, 36, 16, 16,
                new TextWithCursor(42, new com.caverock.androidsvg.d_2(1, 86, 7))
        );

        symbolSizeArray[11] = new SymbolSize(12, 40, 40, 18, 18,
                new TextWithCursor(48, new com.caverock.androidsvg.d_2(1, 114, 7))
        );

        symbolSizeArray[12] = new SymbolSize(13, 44, 44, 20, 20,
                new TextWithCursor(56, new com.caverock.androidsvg.d_2(1, 144, 7))
        );

        symbolSizeArray[13] = new SymbolSize(14, 48, 48, 22, 22,
                new TextWithCursor(68, new com.caverock.androidsvg.d_2(1, 174, 7))
        );

        symbolSizeArray[14] = new SymbolSize(15, 52, 52, 24, 24,
                new TextWithCursor(42, new com.caverock.androidsvg.d_2(2, 102, 7))
        );

        symbolSizeArray[15] = new SymbolSize(16, 64, 64, 14, 14,
                new TextWithCursor(56, new com.caverock.androidsvg.d_2(2, 140, 7))
        );

        symbolSizeArray[16] = new SymbolSize(17, 72, 72, 16, 16,
                new TextWithCursor(36, new com.caverock.androidsvg.d_2(4, 92, 7))
        );

        symbolSizeArray[17] = new SymbolSize(18, 80, 80, 18, 18,
                new TextWithCursor(48, new com.caverock.androidsvg.d_2(4, 114, 7))
        );

        symbolSizeArray[18] = new SymbolSize(19, 88, 88, 20, 20,
                new TextWithCursor(56, new com.caverock.androidsvg.d_2(4, 144, 7))
        );

        symbolSizeArray[19] = new SymbolSize(20, 96, 96, 22, 22,
                new TextWithCursor(68, new com.caverock.androidsvg.d_2(4, 174, 7))
        );

        symbolSizeArray[20] = new SymbolSize(21, 104, 104, 24, 24,
                new TextWithCursor(56, new com.caverock.androidsvg.d_2(6, 136, 7))
        );

        symbolSizeArray[21] = new SymbolSize(22, 120, 120, 18, 18,
                new TextWithCursor(68, new com.caverock.androidsvg.d_2(6, 175, 7))
        );

        symbolSizeArray[22] = new SymbolSize(23, 132, 132, 20, 20,
                new TextWithCursor(62, new com.caverock.androidsvg.d_2(8, 163, 7))
        );

        // Two block groups: built with the no-arg constructor and filled in directly
        TextWithCursor twoGroupBlocks = new TextWithCursor();
        // Both fields must be set before the constructor call below, because it reads
        // ecCodewordsPerBlock and blockGroups straight away to compute dataCodewords.
        twoGroupBlocks.ecCodewordsPerBlock = 62;
        twoGroupBlocks.blockGroups = new com.caverock.androidsvg.d_2[]{
                new com.caverock.androidsvg.d_2(8, 156, 7),
                new com.caverock.androidsvg.d_2(2, 155, 7)
        };
        // The only entry whose loop adds two products, one per group, and the one with the largest
        // matrix.
        symbolSizeArray[23] = new SymbolSize(24, 144, 144, 22, 22, twoGroupBlocks);

        // Rectangular entries start here: width and height differ, as in 8 wide by 18 high with a
        // 6 × 16 data area.
        symbolSizeArray[24] = new SymbolSize(25, 8, 18, 6, 16,
                new TextWithCursor(7, new com.caverock.androidsvg.d_2(1, 5, 7))
        );

        symbolSizeArray[25] = new SymbolSize(26, 8, 32, 6, 14,
                new TextWithCursor(11, new com.caverock.androidsvg.d_2(1, 10, 7))
        );

        symbolSizeArray[26] = new SymbolSize(27, 12, 26, 10, 24,
                new TextWithCursor(14, new com.caverock.androidsvg.d_2(1, 16, 7))
        );

        symbolSizeArray[27] = new SymbolSize(28, 12, 36, 10, 16,
                new TextWithCursor(18, new com.caverock.androidsvg.d_2(1, 22, 7))
        );

        symbolSizeArray[28] = new SymbolSize(29, 16, 36, 14, 16,
                new TextWithCursor(24, new com.caverock.androidsvg.d_2(1, 32, 7))
        );

        symbolSizeArray[29] = new SymbolSize(30, 16, 48, 14, 22,
                new TextWithCursor(28, new com.caverock.androidsvg.d_2(1, 49, 7))
        );

        // Assigned only after all 30 slots are filled, so once class initialization ends, no slot
        // of SIZES is null.
        SIZES = symbolSizeArray;
    }
}
