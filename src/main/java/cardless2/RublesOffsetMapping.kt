package cardless2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import kotlin.jvm.internal.Ref

/**
 * textRef is read on each call, so it reflects the final formatted string, suffix included.
 */
class RublesOffsetMapping(
    private val textRef: Ref.ObjectRef<String>,
    private val text: AnnotatedString
) : OffsetMapping {

    /**
     * Every offset maps to the end of the raw text.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return text.text.length
    }

    // Длина отформатированного текста без суффикса из двух символов (пробел и символ валюты)
    override fun originalToTransformed(offset: Int): Int {
        return textRef.element.length - 2
    }
}
