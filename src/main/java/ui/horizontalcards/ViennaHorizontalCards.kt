/*
 * Lays out the given card content in a Column, inset by the size's outer padding and separated
 * vertically by its spacing.
 */
package ui.horizontalcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.horizontalCard.ViennaHorizontalCardsSize

@Composable
internal fun HorizontalCards(
    modifier: Modifier,
    size: ViennaHorizontalCardsSize,
    horizontalCards: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.padding(size.outerPadding),
        verticalArrangement = Arrangement.spacedBy(size.spacing),
        content = horizontalCards
    )
}
