package drabevia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Комбинирует две VisualTransformation, применяя их последовательно.
 * Первая трансформация применяется к исходному тексту, вторая - к результату первой.
 *
 * @param first Первая трансформация для применения
 * @param second Вторая трансформация для применения (будет применена после первой)
 */
class CombinedVisualTransformation(
    val first: VisualTransformation,
    val second: VisualTransformation
) : VisualTransformation {
    /**
     * The second transformation receives the output of the first, so swapping them changes the
     * result.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val firstResult = first.filter(text)
        val secondResult = second.filter(firstResult.text)
        
        return TransformedText(
            text = secondResult.text,
            offsetMapping = object : OffsetMapping {
                // An original offset passes through first, then second. Each mapping must get
                // offsets in its own input space.
                override fun originalToTransformed(offset: Int): Int {
                    // Сначала мапим через первую трансформацию, затем через вторую
                    val afterFirst = firstResult.offsetMapping.originalToTransformed(offset)
                    return secondResult.offsetMapping.originalToTransformed(afterFirst)
                }

                // The reverse runs in the opposite order, second then first, so the two directions
                // stay inverses of each other.
                override fun transformedToOriginal(offset: Int): Int {
                    // Обратное мапирование: сначала через вторую, затем через первую
                    val afterSecond = secondResult.offsetMapping.transformedToOriginal(offset)
                    return firstResult.offsetMapping.transformedToOriginal(afterSecond)
                }
            }
        )
    }

    /**
     * Equality requires the same class and equal first and second. hashCode uses the same two
     * fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CombinedVisualTransformation
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
