/*
 * Draws the card transaction history widget: a title row, then a body that crossfades between the
 * Content, Error, Loading and Empty states. TransactionHistoryScreen reads the view model's
 * observed state and passes it, with viewModel::perform, into TransactionHistoryContent. Clicks on
 * the more button and on the retry button become TorteRixWidgetEvent values sent back through that
 * callback.
 */
package torterix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import backgrounds.fillBackground
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.ViennaDefaultCellTitleSize
import ui.text.MaxLinesText
import clipping.clipTo
import rectshape.RectShape
import roundedshape.roundedShape
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent
import ru.telvoro.torterix.presentation.model.TorteRixWidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import stateanimation.AnimatedStateContent
import stateanimation.crossfadeTransition
import stateobservers.observeState
import app.utils.StringResources
import calviria.ui4.TorteRixStrings
import app.vienna.TorleViaModel
import widgetcolors.WidgetColors
import torterix.presentation.viewmodel.TorteRixWidgetViewModel

/**
 * Takes all of its input through state and cardId, and every user action leaves only through
 * handleEvent.
 */
@Composable
fun TransactionHistoryContent(
    state: TorteRixWidgetState,
    cardId: String,
    handleEvent: (TorteRixWidgetEvent) -> Unit,
) {
    // Clipping to 20dp rounded corners comes before the background fill, so the rectangular fill
    // is drawn inside the rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipTo(roundedShape(20.dp))
            .fillBackground(WidgetColors.background, RectShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(StringResources.string(TorteRixStrings.corporate_card_transaction_history_title))
            ),
            icon = if (state == TorteRixWidgetState.Empty) {
                // In the Empty state the title row has no button. In Loading, Error and Content it
                // shows the more button.
                null
            } else {
                // The button's click sends OnMoreClicked carrying this screen's cardId.
                MiniButtonContent(
                    model = TorleViaModel(
                        12,
                        StringResources.string(TorteRixStrings.corporate_card_transaction_more_button),
                        { handleEvent(TorteRixWidgetEvent.OnMoreClicked(cardId)) },
                        false,
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            style = ViennaDefaultCellTitleSize(
                padding = PaddingValues(
                    start = 24.dp,
                    top = 20.dp,
                    end = 24.dp,
                    bottom = 12.dp
                )
            ),
        )
        AnimatedStateContent(
            targetState = state,
            transitionSpec = { crossfadeTransition() },
        ) { targetState: TorteRixWidgetState ->
            when (targetState) {
                is TorteRixWidgetState.Content -> targetState.widgets.forEach {
                    // In the Content state, each widget is rendered in list order inside the
                    // animated body.
                    RenderContent(it)
                }

                is TorteRixWidgetState.Error -> ErrorPlaceholder(
                    onRetry = { handleEvent(TorteRixWidgetEvent.OnRetry) }
                )

                is TorteRixWidgetState.Loading -> LoadingSkeleton()

                is TorteRixWidgetState.Empty -> EmptyTransactionsPlaceholder()
            }
        }
    }
}
/**
 * Joins the view model to the stateless content: state flows in, and events go out through
 * perform.
 */
@Composable
fun TransactionHistoryScreen(
    viewModel: TorteRixWidgetViewModel,
    cardId: String,
) {
    // While the observed value is null, nothing is composed, so the widget is absent rather than
    // shown as loading.
    viewModel.state().observeState().value?.let {
        TransactionHistoryContent(
            state = it,
            cardId = cardId,
            handleEvent = viewModel::perform
        )
    }
}
