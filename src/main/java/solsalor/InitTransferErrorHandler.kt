/*
 * Hides loading after a failed transfer start, then opens the error page or, for a server error,
 * handles the payment status read from the error body.
 */
package solsalor

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.mvvm.ConsumerForAll
import ui.transfers.res.StringResources

/**
 * проверка на наличие статуса ошибки платежа в body ошибки
 */
internal class InitTransferErrorHandler(
    private val viewModel: AccrualPaymentViewModel
) : ConsumerForAll {

    override fun accept(exception: RmException) {
        viewModel.hideLoading()
        // Only a ServerException launches the coroutine. Its first lambda opens the same page, and
        // a null launch result also falls through to it.
        if (exception !is ServerException || viewModel.launchCoroutine({
                viewModel.router.openUrl(viewModel.resourceManager.getString(StringResources.uitransfers_error_init_transfer))
            }) {
                StoreTaldaZaStatus(viewModel, exception).invoke()
            } == null
        ) {
            viewModel.router.openUrl(viewModel.resourceManager.getString(StringResources.uitransfers_error_init_transfer))
        }
    }
}
