/*
 * Performs a banner operation at the transaction-details display point, selected by kind: 0 saves
 * the banner's state, and any other value checks eligibility and then reloads banners.
 */
package transactiondetails2

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

suspend fun runBannerAction(kind: Int, presenter: TransactionDetailsViewModel, banner: ElbeVelEntity) {
    when (kind) {
        0 -> {
            presenter.bannerRepository.saveBannerState(
                BannerDisplayPointEntity.TRANSACTION_DETAILS,
                banner
            )
        }
        else -> {
            presenter.bannerRepository.checkBannerEligibility(
                BannerDisplayPointEntity.TRANSACTION_DETAILS,
                banner
            )
            // Runs only after the eligibility check returns, because both are sequential suspend
            // calls.
            presenter.bannersInteractor.loadBannersFor()
        }
    }
}
