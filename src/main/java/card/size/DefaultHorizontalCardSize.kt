/*
 * Holds fixed dimensions, a title style and a line count for a horizontal card. Five of the seven
 * constructor values are exposed through ViennaHorizontalCardSize getters, and data class equality
 * compares all seven.
 */
package card.size

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardSize

data class DefaultViennaHorizontalCardSize(
    private val padding: PaddingValues,
    private val expandedPaddingBottom: Dp,
    private val backgroundRounding: Dp,
    private val iconSpacing: Dp,
    private val titleStyle: TypographyStyle,
    private val titleMaxLines: Int,
    private val iconSize: Dp,
) : ViennaHorizontalCardSize {

    /**
     * Each getter returns one stored constructor value as it is, with no calculation, so repeated
     * reads give the same value.
     */
    override val contentPadding: PaddingValues
        get() = padding

    override val spacing: Dp
        get() = expandedPaddingBottom

    override val cornerRadius: Dp
        get() = iconSpacing

    override val titleTextStyle: TypographyStyle
        get() = titleStyle

    override val cardHeight: Dp
        get() = backgroundRounding
}
