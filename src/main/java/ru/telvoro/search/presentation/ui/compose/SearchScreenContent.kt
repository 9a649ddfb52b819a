package ru.telvoro.search.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

/**
 * Rendering that the search screen takes from other features: transaction rows and the feedback
 * widget.
 */
interface SearchScreenContent {

    @Composable
    fun renderTransactionItem(
        itemModel: TransactionHistoryItemModel,
        id: Long,
        onClickItem: () -> Unit,
    )

    @Composable
    fun renderFeedbackWidget(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier,
        colors: FeedbackColorsType?
    )
}
