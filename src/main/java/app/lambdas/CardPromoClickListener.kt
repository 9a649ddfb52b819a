/*
 * Click handler that sends one of two card promo events to the fragment's view model: param 0
 * sends AlreadyClientClickEvent, and every other value sends OrderCardClickEvent.
 */
package app.lambdas

import android.view.View
import ru.telvoro.talsara.presentation.model.CardPromoEvent
import ru.telvoro.talsara.presentation.ui.fragment.CardPromoFragment

class CardPromoClickListener(
    val fragment: CardPromoFragment,
    val param: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (param) {
            0 -> {
                fragment.getViewModel().handleEvent(CardPromoEvent.AlreadyClientClickEvent)
            }
            else -> {
                fragment.getViewModel().handleEvent(CardPromoEvent.OrderCardClickEvent)
            }
        }
    }
}
