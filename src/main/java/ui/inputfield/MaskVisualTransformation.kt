/*
 * Shows raw input laid into a mask, where each '_' is a slot for one input character and every
 * other character is copied literally. Slots without input stay '_', and input beyond the slot
 * count is dropped from display. filter builds the display string and records where each placed
 * input character lands. Both directions of the OffsetMapping derive cursor positions from that
 * recorded list.
 */
package ui.inputfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(private val mask: String) : VisualTransformation {
    
    /**
     * A mask with no '_' gives 0, so no input character is ever displayed.
     */
    private val placeholderCount = mask.count { it == '_' }
    
    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input shows an empty string rather than the bare mask, and both mappings return 0.
        if (text.text.isEmpty()) {
            return TransformedText(AnnotatedString(""), object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = 0

                override fun transformedToOriginal(offset: Int): Int = 0
            })
        }
        
        // Ограничиваем ввод количеством плейсхолдеров в маске
        val limitedInput = text.text.take(placeholderCount)
        
        val annotatedText = StringBuilder()
        // indices[k] is the display position of input character k; the list ascends and has one
        // entry per placed character.
        val indices = mutableListOf<Int>()
        var inputIndex = 0
        
        // Для каждого символа в маске
        for (i in mask.indices) {
            when (val maskChar = mask[i]) {
                '_' -> {
                    // Это позиция, куда нужно вставить введенный символ
                    if (inputIndex < limitedInput.length) {
                        annotatedText.append(limitedInput[inputIndex])
                        indices.add(annotatedText.lastIndex)
                        inputIndex++
                    } else {
                        // Если нет соответствующего входящего символа, заполняем маску символом '_',
                        // чтобы показать незаполненную позицию
                        annotatedText.append('_')
                    }
                }
                else -> {
                    // Это постоянный символ в маске
                    // Вставляем его в выходную строку
                    annotatedText.append(maskChar)
                }
            }
        }
        
        val resultText = annotatedText.toString()
        
        return TransformedText(
            AnnotatedString(resultText),
            object : OffsetMapping {
                // Example with mask "__-__" and input "123": the display is "12-3_" and indices is
                // [0,1,3]. Offset 2 maps to 3, skipping the dash. Offset 3, the end of the input,
                // maps to 4, just after the last placed character.
                override fun originalToTransformed(offset: Int): Int =
                    if (offset < indices.size) indices[offset] else (indices.lastOrNull()?.plus(1) ?: 0)

                // Counts the input characters displayed before the given position, with the
                // position clamped to the display length. For "12-3_", position 3 maps to 2 and
                // position 5 maps to 3.
                override fun transformedToOriginal(offset: Int): Int =
                    indices.count { it < offset.coerceAtMost(resultText.length) }
            }
        )
    }
}
