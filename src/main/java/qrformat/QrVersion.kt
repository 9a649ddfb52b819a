package qrformat

/**
 * A QR code version, 1 to 40; a version-N code is 4 * N + 17 modules wide.
 */
class QrVersion private constructor(val number: Int) {

    companion object {
        private val VERSIONS = Array(40) { QrVersion(it + 1) }

        // The 18-bit version words of versions 7 to 40, which are the only ones that carry one.
        private val VERSION_DECODE_INFO = intArrayOf(
            0x07C94, 0x085BC, 0x09A99, 0x0A4D3, 0x0BBF6, 0x0C762, 0x0D847, 0x0E60D, 0x0F928, 0x10B78,
            0x1145D, 0x12A17, 0x13532, 0x149A6, 0x15683, 0x168C9, 0x177EC, 0x18EC4, 0x191E1, 0x1AFAB,
            0x1B08E, 0x1CC1A, 0x1D33F, 0x1ED75, 0x1F250, 0x209D5, 0x216F0, 0x228BA, 0x2379F, 0x24B0B,
            0x2542E, 0x26A64, 0x27541, 0x28C69,
        )

        fun forNumber(number: Int): QrVersion {
            require(number in 1..40) { "Version $number is outside 1 to 40" }
            return VERSIONS[number - 1]
        }

        /**
         * The version whose word matches versionBits exactly, else the closest one if it differs in
         * at most 3 bits; null otherwise.
         */
        fun decode(versionBits: Int): QrVersion? {
            var bestDifference = Int.MAX_VALUE
            var bestVersion = 0
            for (i in VERSION_DECODE_INFO.indices) {
                val targetVersion = VERSION_DECODE_INFO[i]
                if (targetVersion == versionBits) {
                    return forNumber(i + 7)
                }
                val bitsDifference = Integer.bitCount(versionBits xor targetVersion)
                if (bitsDifference < bestDifference) {
                    bestVersion = i + 7
                    bestDifference = bitsDifference
                }
            }
            return if (bestDifference <= 3) forNumber(bestVersion) else null
        }
    }
}
