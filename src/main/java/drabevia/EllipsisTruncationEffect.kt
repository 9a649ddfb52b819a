/*
 * Performs one step of fitting the input text into the available width by mutating the shared
 * states. On overflow it first switches actualTextStyle to the hint style, and only if that style
 * is already active does it trim leading characters into truncatedText. When the text fits again
 * it first clears truncatedText and, on a later pass without truncation, restores the main style.
 * Each call changes at most one of actualTextStyle and truncatedText, so reaching a stable result
 * takes repeated calls.
 */
package drabevia

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize

internal fun EllipsisTruncationEffect(
    size: ViennaDrabeViaSize,
    textFieldValue: TextFieldValue,
    textMeasurer: TextMeasurer,
    placeholderText: AnnotatedString?,
    bigTextStyle: TextStyle,
    smallTextStyle: TextStyle,
    textFieldWidth: MutableIntState,
    textWidth: MutableIntState,
    actualTextStyle: MutableState<TypographyStyle>,
    truncatedText: MutableState<String?>,
) {
    val truncatedFieldWidth = textFieldWidth.intValue
    val fullTextWidth = textWidth.intValue
    // textFieldWidth above textWidth is treated as overflow; equal widths count as fitting.
    if (truncatedFieldWidth > fullTextWidth) {
        if (actualTextStyle.value == size.hintTextStyle) {
            // Отрезаем символы с начала, пока текст с многоточием не поместится
            var text = textFieldValue.annotatedString.text
            var foo = false
            // Example: for "abcdef" it measures "…bcdef" plus the placeholder, then "…cdef" plus
            // the placeholder, and stores the first remainder that fits, without the ellipsis;
            // every measurement here uses bigTextStyle.
            while (!foo) {
                text = text.drop(1)
                val placeholder = placeholderText?.text.orEmpty()
                val measuredLine = textMeasurer.measure(
                    text = "…" + text + placeholder,
                    style = bigTextStyle,
                ).size.width
                if (measuredLine <= textWidth.intValue) {
                    truncatedText.value = text
                    foo = true
                }
            }
        } else {
            //Уменьшить шрифт и посмотреть, помещается ли сейчас
            actualTextStyle.value = size.hintTextStyle
        }
    } else {
        //Вернуть большой шрифт
        if (actualTextStyle.value != size.textStyle) {
            val text = textFieldValue.annotatedString.text
            val placeholder = placeholderText?.text.orEmpty()
            val textToMeasure = text + placeholder
            // While truncated, the full text plus placeholder must fit in bigTextStyle before the
            // ellipsis is dropped; the style itself is left unchanged in this pass.
            if (truncatedText.value != null) {
                val textMeasuredLine = textMeasurer.measure(
                    text = textToMeasure,
                    style = bigTextStyle,
                ).size.width
                if (textMeasuredLine <= fullTextWidth) {
                    truncatedText.value = null
                }
            } else {
                // Without truncation, the check uses smallTextStyle before switching back to
                // size.textStyle.
                val textMeasuredLine = textMeasurer.measure(
                    text = textToMeasure,
                    style = smallTextStyle,
                ).size.width
                if (textMeasuredLine <= fullTextWidth) {
                    //Текст помещается, возвращаем большой шрифт
                    actualTextStyle.value = size.textStyle
                }
            }
        }
    }
}
