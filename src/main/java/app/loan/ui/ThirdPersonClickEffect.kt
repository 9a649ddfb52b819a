/*
 * Suspend effect that waits for the interactor's handleClick call to return and only then reports
 * ThirdPersonClicked through onEvent.
 */
package app.loan.ui

import app.compose7.DocReviewClickHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent

internal class ThirdPersonClickEffect(
    private val coolingPeriodInteractor: DocReviewClickHandler,
    private val onEvent: (PridaVexEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coolingPeriodInteractor.handleClick()
        onEvent(PridaVexEvent.ThirdPersonClicked)
    }
}
