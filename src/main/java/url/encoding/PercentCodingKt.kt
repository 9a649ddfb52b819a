/*
 * Percent-encodes and percent-decodes a range of a string. Both functions first scan for the first
 * character that needs work, and when there is none they return the plain substring. Otherwise
 * they create an i_2, hand it the unchanged prefix, process the rest character by character, and
 * return what its R() gives. percentEncode only forwards its arguments to percentEncodeRange.
 * isPercentEncodedAt checks for a '%' followed by two characters for which n does not return -1.
 */
package url.encoding

import io2.i_2
import wq.n

internal val HEX_DIGITS: CharArray = charArrayOf()

internal fun String.percentEncode(
    startIndex: Int = 0,
    endIndex: Int = length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean = false,
    unicodeAllowed: Boolean = false,
): String {
    return percentEncodeRange(
        startIndex,
        endIndex,
        encodeSet,
        alreadyEncoded,
        strict,
        plusIsSpace,
        unicodeAllowed
    )
}

internal fun String.percentEncodeRange(
    startIndex: Int = 0,
    endIndex: Int = length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean,
    unicodeAllowed: Boolean = false,
): String {
    var startPos: Int = startIndex
    // The scan walks by code point, so a surrogate pair is checked as one value and startPos
    // advances by one or two chars.
    while (startPos < endIndex) {
        val codePointAt: Int = this.codePointAt(startPos)
        // Stop at the first character that has to be encoded
        if ((codePointAt < 32 ||
                    codePointAt == 127 ||
                    (codePointAt >= 128 && !unicodeAllowed) ||
                    encodeSet.contains(codePointAt.toChar())) ||
            (codePointAt == 37 &&
                    !(alreadyEncoded && (!strict || isPercentEncodedAt(startPos, endIndex)))) ||
            (codePointAt == 43 && plusIsSpace)
        ) {
            val byteString: i_2 = i_2()
            byteString.w0(startIndex, startPos, this)
            // This is created only once a character actually needs escaping, and it is reused for
            // every later one.
            var byteBuffer: i_2? = null
            while (startPos < endIndex) {
                val codePointAt2: Int = this.codePointAt(startPos)
                // With alreadyEncoded, tab, line feed, form feed and carriage return (9, 10, 12,
                // 13) are dropped: they are written in no form, but the index still advances.
                if (!alreadyEncoded ||
                    (codePointAt2 != 9 &&
                            codePointAt2 != 10 &&
                            codePointAt2 != 12 &&
                            codePointAt2 != 13)
                ) {
                    // A space becomes '+' only when encodeSet is that exact String instance; !==
                    // compares identity, so an equal string built elsewhere takes the normal path.
                    if (codePointAt2 != 32 || encodeSet !== " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                        // Under plusIsSpace, a '+' goes to x0 as the literal "+" only when
                        // alreadyEncoded is set.
                        if (codePointAt2 == 43 && plusIsSpace) {
                            byteString.x0(if (alreadyEncoded) "+" else "")
                        } else if (codePointAt2 < 32 ||
                            codePointAt2 == 127 ||
                            (codePointAt2 >= 128 && !unicodeAllowed) ||
                            encodeSet.contains(codePointAt2.toChar()) ||
                            (codePointAt2 == 37 &&
                                    !(alreadyEncoded && (!strict || isPercentEncodedAt(
                                        startPos,
                                        endIndex
                                    ))))
                        ) {
                            if (byteBuffer == null) {
                                byteBuffer = i_2()
                            }
                            byteBuffer.z0(codePointAt2)
                            while (!byteBuffer.C0()) {
                                val readByte: Byte = byteBuffer.readByte()
                                // The nibbles split one byte for hex output. For byte 0xC3, (0xC3
                                // and 0xff) shr 4 gives 12 and 0xC3 and 0xf gives 3.
                                val highNibble: Int = ((readByte.toInt() and 0xff) shr 4) and 0xf
                                val lowNibble: Int = readByte.toInt() and 0xf
                                // Each byte becomes three output characters: 37 ('%') followed by
                                // the HEX_DIGITS entries at the high and low nibble.
                                byteString.m0(37)
                                byteString.m0(HEX_DIGITS[highNibble].code)
                                byteString.m0(HEX_DIGITS[lowNibble].code)
                            }
                        } else {
                            // A character that needs no escaping is written as its own code point.
                            byteString.z0(codePointAt2)
                        }
                    } else {
                        byteString.x0("+")
                    }
                }
                startPos += Character.charCount(codePointAt2)
            }
            return byteString.R()
        }
        startPos += Character.charCount(codePointAt)
    }
    // No character needed encoding, so the range comes back unchanged.
    return this.substring(startIndex, endIndex)
}

/**
 * pos + 2 < limit means that index pos + 2 still lies inside the range. With pos 0 and limit 3, a
 * three-char escape just fits.
 */
internal fun String.isPercentEncodedAt(pos: Int, limit: Int): Boolean {
    return pos + 2 < limit &&
            this[pos] == '%' &&
            n(this[pos + 1]) != -1 &&
            n(this[pos + 2]) != -1
}


internal fun String.percentDecode(
    startIndex: Int = 0,
    endIndex: Int = length,
    plusIsSpace: Boolean = false,
): String {
    var startPos: Int = startIndex
    // This first scan steps by char rather than by code point, which is enough because it only
    // looks for '%' and '+'.
    while (startPos < endIndex) {
        val charAt: Char = this.get(startPos)
        if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
            val byteString: i_2 = i_2()
            byteString.w0(startIndex, startPos, this)
            while (startPos < endIndex) {
                val codePointAt: Int = this.codePointAt(startPos)
                // A '%' is decoded only if two more chars follow before endIndex. A '%' too close
                // to the end falls through to the last branch and is written like any other
                // character.
                if (codePointAt == 37 &&
                    startPos + 2 < endIndex
                ) {
                    val highDigit: Int = n(this[startPos + 1])
                    val lowDigit: Int = n(this[startPos + 2])
                    if (highDigit != -1 && lowDigit != -1) {
                        // The two n results combine into one value: for results 4 and 1, (4 shl 4)
                        // + 1 = 65. The index then moves past the '%' and both following chars.
                        byteString.m0((highDigit shl 4) + lowDigit)
                        startPos += 2
                        startPos += Character.charCount(codePointAt)
                    } else {
                        // If either following char gives -1, only the '%' is written, and decoding
                        // resumes at the next char.
                        byteString.z0(codePointAt)
                        startPos += Character.charCount(codePointAt)
                    }
                } else if (codePointAt == 43 &&
                    plusIsSpace
                ) {
                    // Under plusIsSpace, a '+' becomes 32, the space character.
                    byteString.m0(32)
                    startPos++
                } else {
                    byteString.z0(codePointAt)
                    startPos += Character.charCount(codePointAt)
                }
            }
            return byteString.R()
        }
        startPos++
    }
    return this.substring(startIndex, endIndex)
}
