/*
 * Renders the destination cards from the calculation content state as a list inside a container
 * card, with a question icon in the header's right slot. The view-model adapter takes the card
 * list from the Content state and uses the view model's perform as the selection handler. Each
 * cell click then emits a CardClick carrying that cell's model.
 */
package qualetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import qualetra.calculation.QualeTraCalcViewModel
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState

/**
 * Отображение карт для перевода средств.
 */
@Composable
private fun cardList(
    list: List<CardCellModel>,
    onSelect: (QualeTraCalcEvent) -> Unit = {}
) {
    // The cells are placed in the header slot, and 34 dp of padding is added below the container.
    ContainerCard(padding = PaddingValues(bottom = 34.dp), header = {
        cardCells(list = list, onSelect = onSelect)
    }, headerRightElement = { modifier ->
        Icon(
            modifier = modifier,
            painter = painterResource(ViennaIconIds.vienna_icon_question),
            contentDescription = ""
        )
    })
}

/**
 * Отображение карт для перевода средств для [QualeTraCalcViewModel].
 *
 * Адаптер получения списка карт из [QualeTraCalcViewModel].
 */
@Composable
internal fun cardListForViewModel(viewModel: QualeTraCalcViewModel) {
    // Reads the state from the view model itself instead of taking it as a parameter, so this must
    // only be composed while the state is Content. For any other state, or for null, the second
    // cast fails.
    val state = (viewModel.state().observeAsState().value as? QualeTraCalcViewState.Content)
        as QualeTraCalcViewState.Content
    cardList(
        list = state.model.destinationCards,
        onSelect = viewModel::perform
    )
}

@Composable
private fun ColumnScope.cardCells(
    list: List<CardCellModel>,
    onSelect: (QualeTraCalcEvent) -> Unit
) {
    // Draws one cell for each entry, in list order, and an empty list draws none. Each click
    // lambda captures its own item, so the event carries the exact model that was tapped.
    list.forEach { item ->
        CardCell(
            model = item,
            modifier = Modifier.clickable(onClick = { onSelect(
                QualeTraCalcEvent.CardClick(item)
            ) })
        )
    }
}
