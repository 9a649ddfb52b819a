/*
 * One error consumer serves five screens. The `kind` code picks the branch, and `target` and
 * `payload` are cast to the types that branch expects. Each branch undoes in-progress UI (loading,
 * progress, action flags) and either reports the error or shows a generic message. Some branches
 * continue navigation despite the error.
 */
package app.address

import app.broker.model.BannerItem
import brokerdata.BrokerFormData
import brokervalidation.DataValidationViewModel
import commonui.CommonStrings
import app.analytics6.PortfolioPresenter
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import transactiondetails2.TransactionDetailsViewModel
import app.util.CommonUtils2

class ErrorConsumer2(
    val target: Any,
    val payload: Any,
    val link: String,
    val kind: Int,
) : ConsumerForAll {

    /**
     * Banner convenience constructor. It puts the banner in `payload` and fixes `kind` at 3, so
     * callers cannot pair a portfolio presenter with the wrong branch.
     */
    constructor(portfolioPresenter: PortfolioPresenter, link: String, bannerItem: BannerItem) :
        this(portfolioPresenter, bannerItem, link, 3)

    // kind selects which screen's error handling runs
    override fun consume(error: RmException) {
        when (kind) {
            0 -> {
                // If `target` or `payload` does not match the type this `kind` expects, the cast
                // throws ClassCastException inside the error path.
                val presenter = target as DeliveryGeoAreasPresenter
                val address = payload as FormAddressEntity
                val model = presenter.buildOrderData(address, link)
                presenter.errorHandler.handle(error, model)
                presenter.setLoading(false)
            }
            1 -> {
                val viewModel = target as AddressSelectionViewModel
                val address = payload as FormAddressEntity
                val model = viewModel.buildOrderData(address, link)
                viewModel.errorHandler.handle(error, model)
                viewModel.setLoading(false)
            }
            2 -> {
                val viewModel = target as DataValidationViewModel
                val formData = payload as BrokerFormData
                viewModel.analytics.trackError("validation_data_failed", error)
                val router = viewModel.router
                router.showProgress(false)
                // A validation failure is tracked but does not block the flow. Progress is hidden
                // and the next step opens with null and the original form data.
                router.openNextStep(null, formData, link)
            }
            3 -> {
                val portfolioPresenter = target as PortfolioPresenter
                val bannerItem = payload as BannerItem
                // The recorded exception is a new RuntimeException naming the deeplink, not the
                // RmException received. The banner link is then opened anyway.
                portfolioPresenter.analyticsActions.record(RuntimeException(CommonUtils2.concatThree("error while opening deeplink ", link, " from banner")))
                portfolioPresenter.deselectAll()
                portfolioPresenter.router.openLink(bannerItem.banner)
            }
            else -> {
                // Every `kind` outside 0–3 falls here. The saved content is restored, a generic
                // error is shown and the action keyed by `link` is marked as no longer in
                // progress.
                val viewModel = target as TransactionDetailsViewModel
                val content = payload as TransactionDetailsState.Content
                viewModel.updateState(content)
                viewModel.messageNotifier.showError(CommonStrings.generic_error_msg)
                viewModel.setActionInProgress(link, false)
            }
        }
    }
}
