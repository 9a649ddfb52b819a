/*
 * Shows the card type as a single line of secondary-coloured text across the full width, or
 * nothing at all when the state is Gone.
 */
package app.carddetails.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState

@Composable
fun CardTypeWidget(
    state: CardTypeWidgetState,
    modifier: Modifier,
) {
    // Gone emits no composable, so the widget takes no space in its parent.
    when (state) {
        is CardTypeWidgetState.Gone -> Unit
        is CardTypeWidgetState.Content -> CardTypeContent(state, modifier)
    }
}

@Composable
fun CardTypeContent(
    state: CardTypeWidgetState.Content,
    modifier: Modifier,
) {
    // A type longer than the width is cut to one line ending in an ellipsis.
    Text(
        text = state.type,
        modifier = modifier
            .fillMaxWidth(),
        color = ColorTokens.textSecondary(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = LocalViennaTypography.current.b3Regular,
    )
}
