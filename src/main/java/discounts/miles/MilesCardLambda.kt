/*
 * Kind 0 returns the Card under CARD_KEY in the fragment arguments; any other kind sends the
 * card-settings click to the view model and returns Unit.
 */
package discounts.miles

import cashback.events.OnCardSettingsClick
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment

class MilesCardLambda(val fragment: MilesFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = fragment.requireArguments().get("CARD_KEY")
                // A missing argument and a value of the wrong type both throw here.
                return value as? Card
                    ?: throw IllegalArgumentException("No value found by key: CARD_KEY. Check argument KEY and value type")
            }
            else -> {
                fragment.viewModel.handleEvent(OnCardSettingsClick)
                return Unit
            }
        }
    }
}
