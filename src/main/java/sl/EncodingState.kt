package sl

import com.google.zxing.datamatrix.encoder.SymbolShapeHint

/**
 * State shared by the Data Matrix segment encoders: the message, the read position, the
 * codewords written so far, the mode to switch to (newEncoding, -1 while unchanged) and the
 * symbol chosen for the current codeword count.
 */
class EncodingState(@JvmField val msg: String) {

    /** The data capacity of the symbol chosen by [updateSymbolInfo]. */
    class SymbolInfo(@JvmField val capacity: Int)

    @JvmField
    var pos: Int = 0

    /** Characters at the end of [msg] that the segment encoders leave alone. */
    @JvmField
    var skipAtEnd: Int = 0

    @JvmField
    val codewords: StringBuilder = StringBuilder(msg.length)

    @JvmField
    var newEncoding: Int = -1

    @JvmField
    var symbolInfo: SymbolInfo? = null

    fun readChar(): Char = msg[pos]

    fun writeChar(c: Char) {
        codewords.append(c)
    }

    fun hasMoreCharacters(): Boolean = pos < msg.length - skipAtEnd

    /**
     * Picks the smallest symbol (any shape, from the ZXing symbol table) that holds len data
     * codewords, unless the current one already does. Throws IllegalArgumentException when none
     * is large enough.
     */
    fun updateSymbolInfo(len: Int) {
        val current = symbolInfo
        if (current == null || len > current.capacity) {
            val info = com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(
                len, SymbolShapeHint.FORCE_NONE, null, null, true)
            symbolInfo = SymbolInfo(info.dataCapacity)
        }
    }
}
