/*
 * Shows a raw digit string as a grouped integer followed by a non-breaking space and the ruble
 * symbol. The number and the suffix get separate colors. The offset mapping keeps the cursor
 * pinned to the end of the number.
 */
package cardless2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import ru.telvoro.businessmodel.currency.Currency

/**
 * Форматирует введённую сумму в рублях и добавляет символ валюты.
 * Число окрашивается цветом [startValue], суффикс валюты — цветом [endValue].
 */
class RublesVisualTransformation(
    private val startValue: Color,
    private val endValue: Color,
) : VisualTransformation {

    // Суффикс: неразрывный пробел и символ валюты
    private val suffix = "\u00A0" + Currency.Name.RUB.symbol

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = Ref.ObjectRef<String>()
        formattedText.element = ""

        // Парсит значение
        if (text.text.isNotEmpty()) {
            // The input must parse as a Long, so it has to be plain digits; empty input skips
            // parsing and shows only the suffix.
            val textValue = text.text.toLong()
            // Digit grouping follows the default locale's integer format.
            formattedText.element += NumberFormat.getIntegerInstance()
                .format(textValue)
        }

        // Добавляет суффикс валюты
        formattedText.element = "${formattedText.element}$suffix"

        // The mapping holds the Ref, so it reads the finished string. It maps every original
        // offset to just before the two-character suffix, and every transformed offset to the end
        // of the raw text.
        val textToOffsetMapping = RublesOffsetMapping(formattedText, text)

        // With empty input, the number range runs from 0 to 0 and the suffix range covers the
        // whole text.
        val ranges = listOf(
            AnnotatedString.Range(
                // Диапазон числовой части
                item = SpanStyle(color = startValue),
                start = 0,
                end = (formattedText.element.length - suffix.length)
            ),
            AnnotatedString.Range(
                // Диапазон суффикса: пробел и символ валюты
                item = SpanStyle(color = endValue),
                start = (formattedText.element.length - suffix.length),
                end = formattedText.element.length
            )
        )

        return TransformedText(
            text = AnnotatedString(
                formattedText.element,
                ranges
            ),
            offsetMapping = textToOffsetMapping
        )
    }
}
