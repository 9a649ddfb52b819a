package sl

/**
 * One Data Matrix encodation mode: [getWindowSize] is its mode number (0 ASCII, 1 C40, 2 Text,
 * 3 X12, 4 EDIFACT, 5 Base256) and [encodeSegment] writes codewords from the state until it
 * sets newEncoding.
 */
interface SegmentEncoder {
    fun getWindowSize(): Int

    fun encodeSegment(context: EncodingState)
}
