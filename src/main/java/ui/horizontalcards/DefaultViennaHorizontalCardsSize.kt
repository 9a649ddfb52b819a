/*
 * A plain holder for the horizontal cards' outer padding and the spacing between cards.
 */
package ui.horizontalcards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.horizontalCard.ViennaHorizontalCardsSize

internal data class DefaultViennaHorizontalCardsSize(
    override val outerPadding: PaddingValues,
    override val spacing: Dp
) : ViennaHorizontalCardsSize
