package j82

import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import java.lang.reflect.Method

/**
 * Character tests and the mode look-ahead of the Data Matrix encoders. The look-ahead is ZXing's
 * own (HighLevelEncoder.lookAheadTest), which ZXing does not make public.
 */
object EncodingHelper {

    private val lookAheadTest: Method by lazy {
        HighLevelEncoder::class.java.getDeclaredMethod(
            "lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun isDigit(c: Char): Boolean = c in '0'..'9'

    @JvmStatic
    fun isExtendedAscii(c: Char): Boolean = c.code in 128..255

    @JvmStatic
    fun illegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code).padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $c (0x$hex)")
    }

    /** The mode (0..5) to continue in from startPos, given the current mode. */
    @JvmStatic
    fun lookAheadMode(startPos: Int, currentMode: Int, msg: CharSequence): Int =
        lookAheadTest.invoke(null, msg, startPos, currentMode) as Int
}
