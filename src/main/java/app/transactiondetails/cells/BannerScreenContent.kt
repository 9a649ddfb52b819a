/*
 * Renders the banner cell of the transaction details screen by forwarding every renderBanner call
 * to BannerCell, together with a BannerActions instance fixed when this object is built.
 */
package app.transactiondetails.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent

/**
 * The bannerActions given here are used for every banner this instance renders; renderBanner
 * offers no way to pass different actions per call.
 */
class BannerScreenContent(
    private val bannerActions: BannerActions
) : TransactionDetailsScreenContent {
    @Composable
    override fun renderBanner(
        item: TransactionDetailsModel.CellDetailModel.BannerSModel,
        modifier: Modifier,
        onCloseClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
        onActionButtonClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
        onBannerVisible: () -> Unit
    ) {
        // onBannerVisible is passed on as is. Every other argument passes through
        // unchanged.
        BannerCell(
            item = item,
            modifier = modifier,
            onCloseClick = onCloseClick,
            onActionButtonClick = onActionButtonClick,
            onBannerVisible = onBannerVisible,
            bannerActions = bannerActions
        )
    }
}
