/*
 * Builds the colour set for ViennaSimpleCell from theme tokens. colors() takes each colour as a
 * Color and stores its bits as a Long in a private data class. SimpleCellContentRender turns each
 * Long back into a Color with toULong.
 */
package garrovo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import theme.ColorTokens

/** Default colors of [ViennaSimpleCell]; each color is held as the bits of its [Color.value]. */
object GarroVoDefaults {

    /**
     * Color.value is a ULong, and toLong keeps the same 64 bits. A value above Long.MAX_VALUE
     * turns negative here but comes back unchanged through toULong. The title and description
     * arguments fill the left-side slots.
     */
    @Composable
    @JvmStatic
    fun colors(
        titleColor: Color = ColorTokens.textPrimary,
        rightTitleColor: Color = ColorTokens.textPrimary,
        descriptionColor: Color = ColorTokens.textSecondary,
        rightDescriptionColor: Color = ColorTokens.textSecondary,
        errorColor: Color = ColorTokens.errorText,
        rightIconColor: Color = ColorTokens.textPrimary,
    ): ViennaSimpleCellColors = DefaultViennaSimpleCellColors(
        leftTitleColor = titleColor.value.toLong(),
        rightTitleColor = rightTitleColor.value.toLong(),
        leftDescriptionColor = descriptionColor.value.toLong(),
        rightDescriptionColor = rightDescriptionColor.value.toLong(),
        errorColor = errorColor.value.toLong(),
        rightIconColor = rightIconColor.value.toLong(),
    )
}

/** The default colors of [ViennaSimpleCell]. */
@Composable
fun viennaSimpleCellColors(): ViennaSimpleCellColors = GarroVoDefaults.colors()

@Immutable
private data class DefaultViennaSimpleCellColors(
    override val leftTitleColor: Long,
    override val rightTitleColor: Long,
    override val leftDescriptionColor: Long,
    override val rightDescriptionColor: Long,
    override val errorColor: Long,
    override val rightIconColor: Long,
) : ViennaSimpleCellColors
