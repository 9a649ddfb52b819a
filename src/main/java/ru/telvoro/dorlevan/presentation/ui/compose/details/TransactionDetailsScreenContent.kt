package ru.telvoro.dorlevan.presentation.ui.compose.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

interface TransactionDetailsScreenContent {

    /**
     * Draws one banner cell; close and action-button taps and the banner being shown go out through
     * the callbacks for the caller to handle.
     */
    @Composable
    fun renderBanner(
        cell: TransactionDetailsModel.CellDetailModel.BannerSModel,
        modifier: Modifier,
        onCloseClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
        onActionButtonClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
        onBannerVisible: () -> Unit,
    )
}
