package qrformat

/**
 * The format information of a QR code: its five data bits, of which the low three name the
 * [MaskPattern] of the data area.
 */
class FormatInfo private constructor(formatInfo: Int) {
    val dataMask: Int = formatInfo and 0x07

    companion object {
        // Each 15-bit format word, as the QR specification masks it, and the five data bits it
        // carries.
        private val FORMAT_INFO_DECODE_LOOKUP = arrayOf(
            intArrayOf(0x5412, 0x00), intArrayOf(0x5125, 0x01), intArrayOf(0x5E7C, 0x02), intArrayOf(0x5B4B, 0x03),
            intArrayOf(0x45F9, 0x04), intArrayOf(0x40CE, 0x05), intArrayOf(0x4F97, 0x06), intArrayOf(0x4AA0, 0x07),
            intArrayOf(0x77C4, 0x08), intArrayOf(0x72F3, 0x09), intArrayOf(0x7DAA, 0x0A), intArrayOf(0x789D, 0x0B),
            intArrayOf(0x662F, 0x0C), intArrayOf(0x6318, 0x0D), intArrayOf(0x6C41, 0x0E), intArrayOf(0x6976, 0x0F),
            intArrayOf(0x1689, 0x10), intArrayOf(0x13BE, 0x11), intArrayOf(0x1CE7, 0x12), intArrayOf(0x19D0, 0x13),
            intArrayOf(0x0762, 0x14), intArrayOf(0x0255, 0x15), intArrayOf(0x0D0C, 0x16), intArrayOf(0x083B, 0x17),
            intArrayOf(0x355F, 0x18), intArrayOf(0x3068, 0x19), intArrayOf(0x3F31, 0x1A), intArrayOf(0x3A06, 0x1B),
            intArrayOf(0x24B4, 0x1C), intArrayOf(0x2183, 0x1D), intArrayOf(0x2EDA, 0x1E), intArrayOf(0x2BED, 0x1F),
        )

        /**
         * Decodes the two copies of the format word read from the matrix: an exact match of either
         * wins, else the table word closest to either, if it differs in at most 3 bits; null
         * otherwise.
         */
        fun decode(formatInfo1: Int, formatInfo2: Int): FormatInfo? {
            var bestDifference = Int.MAX_VALUE
            var bestFormatInfo = 0
            for (decodeInfo in FORMAT_INFO_DECODE_LOOKUP) {
                val targetInfo = decodeInfo[0]
                if (targetInfo == formatInfo1 || targetInfo == formatInfo2) {
                    return FormatInfo(decodeInfo[1])
                }
                var bitsDifference = Integer.bitCount(formatInfo1 xor targetInfo)
                if (bitsDifference < bestDifference) {
                    bestFormatInfo = decodeInfo[1]
                    bestDifference = bitsDifference
                }
                if (formatInfo1 != formatInfo2) {
                    bitsDifference = Integer.bitCount(formatInfo2 xor targetInfo)
                    if (bitsDifference < bestDifference) {
                        bestFormatInfo = decodeInfo[1]
                        bestDifference = bitsDifference
                    }
                }
            }
            return if (bestDifference <= 3) FormatInfo(bestFormatInfo) else null
        }
    }
}
