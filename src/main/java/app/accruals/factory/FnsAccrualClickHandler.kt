/*
 * Acts as a click callback for FnsEntity items, forwarding each click to the fragment's view model
 * as one of two events chosen by the constructor mode.
 */
package app.accruals.factory

import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewEvent
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment

class FnsAccrualClickHandler(
    private val fragment: AccrualsForFnsFragment,
    private val mode: Int,
) : (FnsEntity) -> Unit {

    override fun invoke(
        entity: FnsEntity,
    ) {
        // Mode 0 opens the pay screen; every other value, not just 1, sends a removal event.
        when (mode) {
            0 -> {
                fragment.viewModel.handleEvent(
                    AccrualsForFnsViewEvent.OpenFnsAccrualPayScreen(
                        entity,
                    )
                )
            }
            else -> fragment.viewModel.handleEvent(
                AccrualsForFnsViewEvent.RemoveFnsAccrual(
                    entity,
                )
            )
        }
    }
}
