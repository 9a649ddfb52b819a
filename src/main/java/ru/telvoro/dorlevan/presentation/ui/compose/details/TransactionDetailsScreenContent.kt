package ru.telvoro.dorlevan.presentation.ui.compose.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

interface TransactionDetailsScreenContent {

    /**
     * Draws one banner cell; clicks, feedback and comment taps go out through the callbacks for
     * the caller to handle.
     */
    @Composable
    fun renderBanner(
        cell: TransactionDetailsModel.CellDetailModel.BannerSModel,
        modifier: Modifier,
        onBannerClick: (BannerAction) -> Unit,
        onFeedback: (Int) -> Unit,
        onCommentClick: () -> Unit,
    )
}
