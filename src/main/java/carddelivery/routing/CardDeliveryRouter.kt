/*
 * Implements the Router contract for card delivery. Opening card details launches
 * ChooseDeliveryMethodActivity directly through GlobalNavigator. Choosing a delivery method and
 * reporting a result are handed to CardDeliveryV2Actions. Going back clears the navigator's back
 * stack. No state is kept between calls, so the methods can be called in any order.
 */
package carddelivery.routing

import android.content.Context
import android.content.Intent
import app.intents.putExtras
import app.oneclick.OneClickResultHandler
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rennono.CardDeliveryV2Actions
import ru.telvoro.rennono.SuccessScreenActions
import ru.telvoro.rennono.presentation.navigation.Router
import ru.telvoro.rennono.presentation.ui.activity.ChooseDeliveryMethodActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor

class CardDeliveryRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val cardDeliveryV2Actions: CardDeliveryV2Actions,
    private val successScreenActions: SuccessScreenActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {
    override fun openCardDetails(card: Card) {
        val intent = Intent(context, ChooseDeliveryMethodActivity::class.java)
        // The card travels under the literal key "CARD_KEY", so whatever reads this intent must
        // use the same string.
        intent.putExtras("CARD_KEY" to card)
        navigator.navigate(intent)
    }

    override fun openDeliveryMethod(
        card: Card,
        fromSettings: Boolean,
        needSetup: Boolean
    ) {
        cardDeliveryV2Actions.openCardDelivery(
            card = card,
            fromSettings = fromSettings,
            needSetup = needSetup
        )
    }

    override fun navigateToResult(
        isSuccess: Boolean,
        confirmClickCallback: OneClickResultHandler
    ) {
        cardDeliveryV2Actions.onDeliveryResult(
            success = isSuccess,
            resultHandler = confirmClickCallback
        )
    }

    override fun navigateBack() {
        // This clears the whole back stack through the navigator instead of popping a single
        // screen.
        navigator.clearBackStack()
    }
}
