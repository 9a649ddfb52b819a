/*
 * A no-argument callback for CardTariffsFragment whose action depends on type. A type of 1 starts
 * the view model with the card taken from the fragment arguments, while 0 or any other value sends
 * a back-press event.
 */
package welvalor

import app.util.ArgumentsHelper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.presentation.model.CalnoLiaEvent
import ru.telvoro.dalrarix.presentation.ui.fragment.CardTariffsFragment

internal class CardTariffsCallback(
    private val fragment: CardTariffsFragment,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val viewModel2 = fragment.viewModel
                val event2 = CalnoLiaEvent.BackPressedEvent
                viewModel2.handleEvent(event2)
            }

            1 -> {
                val viewModel = fragment.viewModel
                // requireArguments() throws if the fragment has no arguments bundle at all, so the
                // empty-card fallback only covers a missing key.
                val requireArguments = fragment.requireArguments()
                val key = "card_details"
                // Falls back to an empty card when the argument is missing
                val card = (ArgumentsHelper.getParcelableOrNull(
                    requireArguments,
                    key,
                    Card::class.java
                )
                    ?: Card())

                viewModel.handleEvent(CalnoLiaEvent.InitEvent(card = card))

            }

            else -> {
                val viewModel = fragment.viewModel
                val event = CalnoLiaEvent.BackPressedEvent
                viewModel.handleEvent(event)
            }
        }
    }
}
