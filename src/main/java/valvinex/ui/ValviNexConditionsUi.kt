/*
 * Renders a card with a title, a description and one tappable cell per perk, showing the body of
 * at most one perk. The screen reads state from the view model and only draws once that state is
 * non-null. Taps are sent back to the view model as actions, and the expandedPosition in the next
 * state decides which body is visible.
 */
package valvinex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cell.CellBaseDefaults
import app.passport.ui.ContainerCard
import livestate.observeAsComposeState
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellBase
import systembar.ui.NavigationBarScrimEffect
import text.Text
import theme.ColorTokens
import theme.LocalViennaTypography
import app.valvinex.ValviNexConditionsViewModel

@Composable
private fun ValviNexConditionsContent(
    viewState: ValviNexConditionsState,
    actionDispatcher: (Action) -> Unit,
) {
    NavigationBarScrimEffect(enabled = false)
    ContainerCard(
        contentPadding = PaddingValues(horizontal = 24.dp),
        backColor = ColorTokens.paletteB,
        foreColor = ColorTokens.paletteF,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = viewState.entity.title, style = LocalViennaTypography.current.body, color = ColorTokens.paletteB0)
            Text(text = viewState.entity.description, style = LocalViennaTypography.current.body, color = ColorTokens.paletteB0)
            // A tap on the cell whose index equals expandedPosition dispatches CollapsePosition,
            // and any other cell dispatches ExpandPosition with its index. For example, with
            // expandedPosition 1, tapping index 1 collapses it and tapping index 2 asks to expand
            // 2.
            viewState.entity.perks.forEachIndexed { index, perk ->
                CellBase(
                    title = CellBaseDefaults.Title(
                        title = perk.title,
                        subtitle = perk.subtitle,
                    ),
                    contentColor = ColorTokens.paletteB0,
                    iconEnd = IconEnd.None,
                    iconStart = null,
                    onClick = if (index == viewState.expandedPosition) {
                        { actionDispatcher(Action.CollapsePosition) }
                    } else {
                        { actionDispatcher(Action.ExpandPosition(index)) }
                    },
                )
                // The body sits directly under its own cell. Only one index is compared, so no
                // more than one body shows.
                if (index == viewState.expandedPosition) {
                    Text(
                        text = perk.body,
                        style = LocalViennaTypography.current.body,
                        color = ColorTokens.paletteB0,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

@Composable
fun ValviNexConditionsScreen(viewModel: ValviNexConditionsViewModel) {
    val viewState: ValviNexConditionsState? = viewModel.state().observeAsComposeState().value
    // While the observed value is null nothing is composed: no scrim effect, no card.
    viewState?.let {
        ValviNexConditionsContent(
            viewState = viewState,
            actionDispatcher = viewModel::actionDispatcher
        )
    }
}
