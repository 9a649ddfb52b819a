/*
 * Acts as a click callback for AccrualEntity items on GarlaVexFragment, turning each click into a
 * pay-screen event or a removal event for the fragment's view model, chosen once by the
 * constructor mode.
 */
package app.accruals.factory

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.presentation.model.GarlaVexViewEvent
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment

class GarlaVexClickHandler(
    private val fragment: GarlaVexFragment,
    private val mode: Int,
) : (AccrualEntity) -> Unit {

    override fun invoke(
        entity: AccrualEntity,
    ) {
        when (mode) {
            0 -> {
                // The pay event also takes account_id as a Long and entry_point as a String, read
                // from the fragment arguments at click time; if either is missing or has another
                // type, the safe cast gives null and the click throws IllegalArgumentException.
                fragment.viewModel.handleEvent(
                    GarlaVexViewEvent.OpenAccrualPayScreen(
                        entity,
                        fragment.requireArguments().get("account_id") as? Long
                            ?: throw IllegalArgumentException("No value found by key: account_id. Check argument KEY and value type"),
                        fragment.requireArguments().get("entry_point") as? String
                            ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type"),
                    )
                )
            }
            else -> fragment.viewModel.handleEvent(
                GarlaVexViewEvent.RemoveAccrual(
                    entity,
                )
            )
        }
    }
}
