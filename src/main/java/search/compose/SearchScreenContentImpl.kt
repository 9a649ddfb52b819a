/*
 * Connects the search screen's render hooks to shared composables. Transaction rows go to
 * TransactionHistoryActions, and feedback widgets go to FeedbackWidget together with the injected
 * FeedbackActions, so callers never pass actions themselves.
 */
package search.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import feedback.FeedbackWidget
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.search.FeedbackActions
import ru.telvoro.search.TransactionHistoryActions
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent

class SearchScreenContentImpl(
    private val feedbackActions: FeedbackActions,
    private val transactionHistoryActions: TransactionHistoryActions
) : SearchScreenContent {

    @Composable
    override fun renderTransactionItem(
        itemModel: TransactionHistoryItemModel,
        id: Long,
        onClickItem: () -> Unit,
    ) {
        // All arguments are forwarded unchanged, so what a click does is decided entirely by the
        // caller's onClickItem.
        transactionHistoryActions.showTransactionItem(itemModel, id, onClickItem)
    }

    @Composable
    override fun renderFeedbackWidget(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier,
        colors: FeedbackColorsType?
    ) {
        // A null colors value is forwarded as is.
        FeedbackWidget(feedbackWidgetType, modifier, colors, feedbackActions)
    }
}
