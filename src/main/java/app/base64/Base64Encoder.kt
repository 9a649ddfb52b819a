package app.base64

import app.galrivex.PluralsRes
import app.galrivex.StringRes2
import app.holder.MoneyFormatter
import base64.Base64Alphabet
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Класс для кодирования массива байт в кодировку Base64.
 */
class Base64Encoder(
        private val table: Base64Alphabet,
        private val input: ByteArray,
        private var inputPos: Int,
        private val inputEnd: Int
) {
    //Сколько групп по 4 символа осталось до переноса строки
    private var lineLeft: Int = table.getLineLength() shr 2

    /**
     * Кодирует очередную часть байтового массива в кодировку Base64.
     * Позиция чтения сохраняется между вызовами.
     * @param output Символьный массив для сохранения результатов кодирования, заполняется с начала.
     * @param outputEnd Граница, до которой можно заполнять массив.
     * @return Количество символов, сохраненных в массив.
     */
    fun encode(output: CharArray, outputEnd: Int): Int {

        val input = this.input
        val inputP = inputEnd - 3
        var outputPos = 0
        // Leaves room for one full group of 4 characters plus a possible '\n'. If the buffer is
        // full, the method returns early and the next call resumes from inputPos.
        val outputP = outputEnd - 5
        //Начало кодирования
        while (inputPos <= inputP) {
            //Проверяем, хватает ли места в выходном массиве (с учетом возможного \n)
            if (outputPos > outputP) {
                return outputPos
            }
            // Packs three bytes into a 24-bit value. The first byte is left unmasked, but every
            // index is masked with 0x3f, so its sign bits never reach the output. Example: 0x4D
            // 0x61 0x6E gives 0x4D616E and indices 19, 22, 5, 46.
            var i = ((input[inputPos++].toInt() shl 8) or (input[inputPos++].toInt() and 0xFF)) shl 8
            i = i or (input[inputPos++].toInt() and 0xFF)
            val tab = table.getEncodeChars()
            output[outputPos++] = tab[i shr 18 and 0x3f]
            output[outputPos++] = tab[i shr 12 and 0x3f]
            output[outputPos++] = tab[i shr 6 and 0x3f]
            output[outputPos++] = tab[i and 0x3f]
            //Проверяем, не пора ли строка сформирована.
            if (--lineLeft <= 0) {
                // lineLeft counts 4-character groups, so a line length of 76 gives a newline after
                // 19 groups.
                output[outputPos++] = '\n'
                lineLeft = table.getLineLength() shr 2
            }
        }

        //Обрабатываем оставшиеся 1-2 байта, если в выходном массиве есть место.
        val remaining = inputEnd - inputPos
        // The tail is written only when 5 slots are free. Otherwise it stays unread until the next
        // call. No newline is added after it.
        if (remaining > 0 && outputPos <= outputP) {
            var i = input[inputPos++].toInt() shl 16
            if (remaining == 2) {
                i = i or ((input[inputPos++].toInt() and 0xFF) shl 8)
            }
            val b64Pad = table.getPadChar()
            val tab = table.getEncodeChars()
            output[outputPos++] = tab[i shr 18 and 0x3f]
            output[outputPos++] = tab[i shr 12 and 0x3f]

            // One leftover byte gives 2 characters plus two pad chars, and two bytes give 3
            // characters plus one pad char. Without padding, only the data characters are written.
            if (table.hasPadding()) {
                output[outputPos++] = if (remaining == 2) tab[i shr 6 and 0x3f] else b64Pad
                output[outputPos] = b64Pad
                outputPos++
            } else if (remaining == 2) {
                output[outputPos++] = tab[i shr 6 and 0x3f]
            }
        }
        return outputPos
    }
}

class OrderLotsFormatter(
        private val resourceManager: ResourceManager,
        private val priceFormatter: MoneyFormatter
) {
    private val lotSizeRes: Int = StringRes2.brinenor_order_lot_size
    private val availableToPurchaseRes: Int = PluralsRes.brinenor_available_to_purchase_lots
    private val availableToSellRes: Int = PluralsRes.brinenor_available_to_sell_lots
}
