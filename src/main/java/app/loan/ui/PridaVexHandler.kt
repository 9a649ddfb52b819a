/*
 * Turns a single untyped callback into one of two UI reactions, with the mode fixed by which
 * secondary constructor builds it: the two take the same arguments in a different order, onEvent
 * first giving mode 1 and scope first giving mode 0. Both paths start interactor work through
 * CoroutineLauncher in the given scope and report an event through onEvent, but in opposite order.
 */
package app.loan.ui

import app.valvovik.ui.SigningStateCollector
import app.compose7.DocReviewClickHandler
import app.coroutines12.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent

// mode 0 handles an account selection, any other mode a click on the cooling period details
internal class PridaVexHandler private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val onEvent: (Any) -> Unit,
    private val coolingPeriodInteractor: DocReviewClickHandler
) : (Any?) -> Unit {

    constructor(
        onEvent: (Any) -> Unit,
        scope: CoroutineScope,
        coolingPeriodInteractor: DocReviewClickHandler
    ) : this(1, scope, onEvent, coolingPeriodInteractor)

    constructor(
        scope: CoroutineScope,
        onEvent: (Any) -> Unit,
        coolingPeriodInteractor: DocReviewClickHandler
    ) : this(0, scope, onEvent, coolingPeriodInteractor)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The argument must be a non-null AccountModel; anything else fails this cast with
                // an exception before any work is launched or any event is sent.
                val it = p1 as AccountModel
                CoroutineLauncher.launch(
                    scope = scope,
                    block = {
                        coolingPeriodInteractor.handleClick()
                    }
                )
                onEvent(
                    PridaVexEvent.AccountSelected(
                        accountModel = it
                    )
                )
            }

            else -> {
                // The argument is not read on this path, so any value, null included, leads to the
                // same event and launch.
                handleCoolingPeriodDetailsClick()
            }
        }
    }

    private fun handleCoolingPeriodDetailsClick() {
        onEvent(CoolingPeriodEvent.CoolingPeriodDetailsClicked)
        CoroutineLauncher.launch(
            scope = scope,
            block = SigningStateCollector(
                coolingPeriodInteractor
            )
        )
    }
}
