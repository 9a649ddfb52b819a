/*
 * Maps ValbeLix screen actions onto the GlobalNavigator. It opens card details in
 * ValbeLixActivity, hands an activity to the navigator as root handler, clears the back stack,
 * toggles progress, and shows error messages. exitFlow keeps only a weak reference to the given
 * activity, so the router itself does not keep it alive.
 */
package app.zenlador

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.messages.Utils2
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.valbelix.presentation.navigation.Router
import ru.telvoro.valbelix.presentation.ui.activity.ValbeLixActivity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

internal class ValbeLixRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    private var weakNavigationHandler = WeakReference<ValbeLixActivity>(null)

    override fun openCardDetails(cardDetails: Card) {
        val intent = Intent(context, ValbeLixActivity::class.java)
        // The card is passed under the "card_details" extra key, and the started activity reads it
        // back by that name.
        intent.putExtra("card_details", cardDetails)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun exitFlow(routerHandler: ValbeLixActivity) {
        weakNavigationHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun closeScreen() {
        navigator.clearBackStack()
    }

    override fun showProgress(isVisible: Boolean) {
        navigator.setProgressVisible(isVisible)
    }

    override fun openLink(message: String) {
        // The string is shown as an error message through Utils2 and the navigator; no link is
        // opened here.
        Utils2.showErrorMessage(MessageBundle.Builder.Companion, message, navigator)
    }

    /**
     * Takes a string resource id and shows it as an error-styled MessageBundle.
     */
    override fun showMessage(messageId: Int) {
        navigator.showMessage(
            MessageBundle.Builder
                .error()
                .setMessageResId(messageId)
                .build()
        )
    }
}
