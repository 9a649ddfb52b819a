/*
 * Acts as one callback whose behaviour is fixed by the mode given at construction, and every
 * branch uses the same card: filling arguments, registering a navigation destination, or creating
 * the delivery view model.
 */
package app.cardblock.ui

import android.os.Bundle
import app.ui.compose.ComposeLambdaDispatcher2
import rennono.RennoNoHolder
import delivery.ChooseDeliveryRoute
import app.ixtario.content.u_2
import ru.telvoro.businessmodel.card.Card
import app.cache.state.l_2
import androidx.navigation.NavGraphBuilder

// mode 0 fills fragment arguments, 1 registers the delivery screen, otherwise creates the delivery view model.
class CardBlockScreenLambda(
    private val card: Card,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast is not checked against the mode, so passing an argument of the wrong
                // type for the chosen mode throws ClassCastException.
                val bundle = o as Bundle
                bundle.putParcelable("arg_card", card)
                return Unit
            }
            1 -> {
                val builder = o as NavGraphBuilder
                u_2.F(builder, ChooseDeliveryRoute::class, emptyMap(), emptyList(), l_2(ComposeLambdaDispatcher2(card, 3), true, -463799401))
                return Unit
            }
            else -> {
                // Throws if the component holder has not been set by the time this branch runs.
                val value = RennoNoHolder.component ?: throw IllegalArgumentException("Required value was null.")
                return value.createDelivery(card)
            }
        }
    }
}
