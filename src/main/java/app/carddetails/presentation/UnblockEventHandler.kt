/*
 * Reacts to a ValnoTraEvent. Both Unblock and Cancel navigate back first. Only Unblock then
 * launches UnblockSuccessNotifier through the presenter, paired with a CardDetailsErrorHandler
 * built with argument 1.
 */
package app.carddetails.presentation

import ru.telvoro.businessmodel.card.ValnoTraEvent

internal class UnblockEventHandler(private val presenter: CardDetailsViewModel) :
    suspend (ValnoTraEvent) -> Unit {

    override suspend operator fun invoke(event: ValnoTraEvent) {
        val router = presenter.router

        when (event) {
            ValnoTraEvent.Unblock -> {
                router.navigateBack()
                presenter.launchCoroutine(
                    CardDetailsErrorHandler(presenter, 1),
                    UnblockSuccessNotifier(presenter)
                )
            }

            ValnoTraEvent.Cancel -> {
                router.navigateBack()
            }
        }
    }
}
