/*
 * Builds UUID version 7 strings from sixteen bytes drawn from one shared SecureRandom. The first
 * six bytes are overwritten with the current Unix time in milliseconds, and the version and
 * variant bits are forced. The bytes are then packed big-endian into two longs so java.util.UUID
 * can format them, so the ids sort by creation millisecond.
 */
package ru.telvoro.brivilix3.framework

import java.security.SecureRandom
import java.util.UUID

/**
 * Genearte RFC-specified UUID version 7.
 */
object UUIDv7 {
    private val numberGenerator = SecureRandom()

    private fun randomBytes(): ByteArray {
        val random = ByteArray(16)
        numberGenerator.nextBytes(random)

        // 48-bit big-endian Unix timestamp in milliseconds
        val time = System.currentTimeMillis()
        // Only the low 48 bits of the time are kept, and shifting by 40 takes the top byte of
        // those bits.
        random[0] = ((time shr 40) and 0xFF).toByte()
        random[1] = ((time shr 32) and 0xFF).toByte()
        random[2] = ((time shr 24) and 0xFF).toByte()
        random[3] = ((time shr 16) and 0xFF).toByte()
        random[4] = ((time shr 8) and 0xFF).toByte()
        random[5] = (time and 0xFF).toByte()

        // version 7
        random[6] = ((random[6].toInt() and 0x0F) or 0x70).toByte()
        // RFC variant (10xx)
        random[8] = ((random[8].toInt() and 0x3F) or 0x80).toByte()
        return random
    }

    private fun toLong(bytes: ByteArray, offset: Int = 0): Long {
        // Kotlin reads each term as (byte and 0xFF) shl n, and the mask stops sign extension, so
        // byte -1 becomes 0xFF rather than 64 one bits.
        return (bytes[offset].toLong() and 0xFF shl 56) or
                (bytes[offset + 1].toLong() and 0xFF shl 48) or
                (bytes[offset + 2].toLong() and 0xFF shl 40) or
                (bytes[offset + 3].toLong() and 0xFF shl 32) or
                (bytes[offset + 4].toLong() and 0xFF shl 24) or
                (bytes[offset + 5].toLong() and 0xFF shl 16) or
                (bytes[offset + 6].toLong() and 0xFF shl 8) or
                (bytes[offset + 7].toLong() and 0xFF)
    }

    fun randomUUID(): String {
        val randomBytes = randomBytes()
        // Bytes 0 to 7, which hold the timestamp and version, form the high long, and bytes 8 to
        // 15 form the low long.
        val msb = toLong(randomBytes, 0)
        val lsb = toLong(randomBytes, 8)
        return UUID(msb, lsb).toString()
    }
}
