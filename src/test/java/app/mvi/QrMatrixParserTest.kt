/*
 * Encodes a fixed text with ZXing at a forced version and level Q, then feeds the encoder's matrix
 * to QrMatrixParser. The parser's format and version reads are compared with what the encoder
 * chose.
 */
package app.mvi

import com.google.zxing.EncodeHintType
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class QrMatrixParserTest {

    /**
     * Copies the encoder's byte matrix into a BitMatrix, setting each cell whose byte is 1.
     */
    private fun bits(code: QRCode): BitMatrix {
        val bytes = code.matrix
        val matrix = BitMatrix(bytes.width, bytes.height)
        for (y in 0 until bytes.height) for (x in 0 until bytes.width) if (bytes.get(x, y).toInt() == 1) matrix.set(x, y)
        return matrix
    }

    /**
     * The QR_VERSION hint forces the symbol size, so each case knows the version the parser should
     * read.
     */
    private fun encode(version: Int) =
        Encoder.encode("PAY 1500.00 RUB", ErrorCorrectionLevel.Q, mapOf(EncodeHintType.QR_VERSION to version))

    @Test
    fun readsTheMaskAndVersionOfAnEncodedCode() {
        val code = encode(2)
        val parser = QrMatrixParser(bits(code))
        assertEquals(code.maskPattern, parser.readFormatInformation().dataMask)
        assertEquals(2, parser.readVersion().number)
    }

    @Test
    fun readsTheVersionBitsOfALargeCode() {
        // In the QR standard, version 7 is the smallest version that carries separate
        // version-information blocks, so this reads those bits and not just the size.
        assertEquals(7, QrMatrixParser(bits(encode(7))).readVersion().number)
    }

    @Test
    fun rejectsADimensionThatNoVersionHas() {
        // QR sides are 17 + 4 × version modules (21, 25, and so on), so a side of 23 matches no
        // version and the constructor throws.
        assertThrows(FormatException::class.java) { QrMatrixParser(BitMatrix(23)) }
    }
}
