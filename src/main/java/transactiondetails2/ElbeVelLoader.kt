/*
 * Fetches banners for the transaction-details point, keeps the first one in the view model and
 * adds it to the shown models.
 */
package transactiondetails2

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState

suspend fun loadElbeVel(presenter: TransactionDetailsViewModel) {
    presenter.bannerRepository.loadBanner(BannerDisplayPointEntity.TRANSACTION_DETAILS)
        .elbeVelList.firstOrNull()?.let { banner ->
            presenter.elbeVel = banner
            // Outside the Content state the banner is still stored, but the screen state is left
            // unchanged.
            val contentState =
                presenter.stateData as? TransactionDetailsState.Content ?: return@let
            presenter.updateState(contentState.copy(models = presenter.addBannerToModels(banner, contentState.models)))
        }
}
