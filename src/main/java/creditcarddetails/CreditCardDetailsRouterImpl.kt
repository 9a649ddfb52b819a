/*
 * Handles navigation from the credit card details feature through the global navigator. Going back
 * clears the back stack, navigateTo installs a new root handler, and opening details starts the
 * activity with an explicit intent that carries the card ids and the entry point.
 */
package creditcarddetails

import android.content.Context
import android.content.Intent

import intents.putExtras
import navigation.startActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.creditcarddetails.presentation.navigation.Router
import ru.telvoro.creditcarddetails.presentation.ui.activity.CreditCardDetailsActivity

internal class CreditCardDetailsRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    /**
     * Clears the whole back stack rather than removing a single entry.
     */
    override fun navigateBack(): Unit = navigator.clearBackStack()

    override fun navigateTo(navigationHandler: NavigationHandler): Unit =
        navigator.setRootHandler(navigationHandler, true)

    override fun openCreditCardDetails(cardId: Long, cardIdV2: Long, entryPoint: String) {
        // The card ids and the entry point travel as extras under these string keys, so any reader
        // has to use the same keys.
        val intent = Intent(context, CreditCardDetailsActivity::class.java)
        intent.putExtras(
            "keyCardId" to cardId,
            "keyCardIdV2" to cardIdV2,
            "keyEntryPoint" to entryPoint
        )
        // The intent is started through the navigator, not the stored context.
        navigator.startActivity(intent)
    }
}
