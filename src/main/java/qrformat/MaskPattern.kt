package qrformat

import com.google.zxing.common.BitMatrix

/**
 * The eight data mask patterns of the QR specification, in the order of their three-bit
 * reference: a module at row i, column j is masked when the pattern's condition holds.
 */
enum class MaskPattern {
    DATA_MASK_000 {
        override fun isMasked(i: Int, j: Int) = ((i + j) and 0x01) == 0
    },
    DATA_MASK_001 {
        override fun isMasked(i: Int, j: Int) = (i and 0x01) == 0
    },
    DATA_MASK_010 {
        override fun isMasked(i: Int, j: Int) = j % 3 == 0
    },
    DATA_MASK_011 {
        override fun isMasked(i: Int, j: Int) = (i + j) % 3 == 0
    },
    DATA_MASK_100 {
        override fun isMasked(i: Int, j: Int) = (((i / 2) + (j / 3)) and 0x01) == 0
    },
    DATA_MASK_101 {
        override fun isMasked(i: Int, j: Int) = (i * j) % 6 == 0
    },
    DATA_MASK_110 {
        override fun isMasked(i: Int, j: Int) = (i * j) % 6 < 3
    },
    DATA_MASK_111 {
        override fun isMasked(i: Int, j: Int) = ((i + j + ((i * j) % 3)) and 0x01) == 0
    };

    abstract fun isMasked(i: Int, j: Int): Boolean

    /**
     * Flips every masked module of the dimension-by-dimension matrix, which undoes the mask.
     */
    fun unmaskBitMatrix(bits: BitMatrix, dimension: Int) {
        for (i in 0 until dimension) {
            for (j in 0 until dimension) {
                if (isMasked(i, j)) {
                    bits.flip(j, i)
                }
            }
        }
    }
}
