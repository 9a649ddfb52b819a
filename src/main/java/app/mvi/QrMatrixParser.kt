package app.mvi

import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import qrformat.FormatInfo
import qrformat.MaskPattern
import qrformat.QrVersion

/**
 * Reads the format information and version of a QR code from its [BitMatrix] (kind 3).
 */
class QrMatrixParser {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false

    constructor(matrix: BitMatrix) {
        kind = 3
        value = matrix
        payload = null
        owner = null
        // Accepts only dimensions of at least 21 that leave remainder 1 when divided by 4, such as
        // 21, 25 or 29.
        if (matrix.height < 21 || (matrix.height and 0x03) != 1) throw FormatException.getFormatInstance()
    }

    /**
     * Shifts one module into the low bit, for example 0b101 with a set module gives 0b1011. When
     * closed is true, the row and column are swapped, so the matrix is read mirrored.
     */
    fun appendBit(i: Int, j: Int, bits: Int): Int {
        val bit = if (closed) {
            (value as BitMatrix).get(j, i)
        } else {
            (value as BitMatrix).get(i, j)
        }
        return if (bit) bits shl 1 or 1 else bits shl 1
    }

    fun readFormatInformation(): FormatInfo {

        val existing = owner as FormatInfo?
        if (existing != null) {
            return existing
        }

        // Read top-left format info bits
        var formatInfoBits1 = 0
        // Collects 15 bits in total, six plus three single reads plus six. The second word is also
        // 15 bits, seven plus eight.
        for (i in 0..5) {
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1)
        }
        formatInfoBits1 = appendBit(7, 8, formatInfoBits1) // skip 6: timing pattern
        formatInfoBits1 = appendBit(8, 8, formatInfoBits1)
        formatInfoBits1 = appendBit(8, 7, formatInfoBits1)
        for (j in 5 downTo 0) formatInfoBits1 = appendBit(8, j, formatInfoBits1)

        // Read the top-right/bottom-left pattern
        val dimension = (value as BitMatrix).height
        var formatInfoBits2 = 0
        val jMin = dimension - 7
        for (j in dimension - 1 downTo jMin) {
            formatInfoBits2 = appendBit(8, j, formatInfoBits2)
        }
        for (i in dimension - 8 until dimension) {
            formatInfoBits2 = appendBit(i, 8, formatInfoBits2)
        }

        // If the raw words do not decode, both are retried XORed with 0x5412.
        var formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2)
        if (formatInfo == null) {
            formatInfo = FormatInfo.decode(
                formatInfoBits1 xor 0x5412,
                formatInfoBits2 xor 0x5412
            )
        }
        // The result is cached even when null. A failed read is therefore retried on the next call
        // rather than remembered.
        owner = formatInfo
        if (formatInfo == null) {
            throw FormatException.getFormatInstance()
        }
        return formatInfo
    }

    fun readVersion(): QrVersion {
        val existing = payload as QrVersion?
        if (existing != null) {
            return existing
        }

        val dimension = (value as BitMatrix).height
        // This is a provisional number, for example dimension 21 gives (21 - 17) / 4 = 1. Up to 6
        // it is trusted without reading version bits.
        val provisionalVersion = (dimension - 17) / 4
        if (provisionalVersion <= 6) {
            return QrVersion.forNumber(provisionalVersion)
        }

        // Read top-right version info: 3 wide by 6 tall
        var versionBits = 0
        val ijMin = dimension - 11
        for (j in 5 downTo 0) {
            for (i in dimension - 9 downTo ijMin) {
                versionBits = appendBit(i, j, versionBits)
            }
        }

        var theParsedVersion = QrVersion.decode(versionBits)
        // A decoded version is accepted only if it reproduces the dimension, for example version 7
        // needs 7 * 4 + 17 = 45.
        if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
            payload = theParsedVersion
            return theParsedVersion
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall
        versionBits = 0
        for (i in 5 downTo 0) {
            for (j in dimension - 9 downTo ijMin) {
                versionBits = appendBit(i, j, versionBits)
            }
        }

        theParsedVersion = QrVersion.decode(versionBits)
        if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
            payload = theParsedVersion
            return theParsedVersion
        }
        throw FormatException.getFormatInstance()
    }

    /**
     * This does nothing until readFormatInformation has cached a result, so that must run first.
     */
    fun applyMask() {
        val formatInfo = owner as FormatInfo?
        if (formatInfo == null) return
        val mask = MaskPattern.values()[formatInfo.dataMask]
        val matrix = value as BitMatrix
        mask.unmaskBitMatrix(matrix, matrix.height)
    }
}
