/*
 * Turns each event it receives into a transfer call on owner's view model, which is cast to
 * TransferPresenter only when the event arrives; the event value itself is ignored. actionId 0
 * calls c2cActions.startTransfer, and any other value calls a2aActions.openTransfer.
 */
package app.view.choicepay

import app.statements.TransferPresenter
import io.reactivex.functions.Consumer
import ru.telvoro.rmobile.LegacyApi.InformationCardSource

class ActionConsumer(
        val owner: ViewBinder,
        val actionId: Int
) : Consumer<Any> {

    override fun accept(any: Any) {
        when (actionId) {

            0 -> {
                // from cardSelectRelay
                val presenter = owner.viewModel as TransferPresenter
                // requireNotNull throws if presenter.source is null, so this path never starts a
                // transfer without a source.
                presenter.router.c2cActions.startTransfer(requireNotNull(presenter.source))
            }

            else -> {
                // from accountSelectRelay
                val presenter = owner.viewModel as TransferPresenter
                presenter.a2aActions.openTransfer(null, presenter.lastAmount, presenter.lastRate, InformationCardSource.OTHER)
            }
        }
    }
}
