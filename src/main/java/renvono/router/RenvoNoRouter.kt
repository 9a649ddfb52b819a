/*
 * Implements the feature's Router by passing each request to GlobalNavigator: showing tariffs
 * starts DalraRixActivity with the card in the Intent, finishing the flow clears the back stack,
 * messages are shown as error bundles, progress visibility is forwarded, and goBack registers an
 * activity as the navigator's root handler.
 */
package renvono.router

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.presentation.navigation.Router
import ru.telvoro.dalrarix.presentation.ui.activity.DalraRixActivity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Роутер фичи со стандартной навигацией
 *
 * @param context     контекст
 * @param navigator   глобальная навигация
 */
class RenvoNoRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    /**
     * Starts empty and is set by goBack; being weak, it does not keep that activity in memory.
     */
    private var routerHandler: WeakReference<DalraRixActivity> = WeakReference(null)

    override fun showCardTariffs(cardDetails: Card) {
        val intent = Intent(context, DalraRixActivity::class.java).apply {
            // The key "card_details" must match the one DalraRixActivity reads the card
            // with.
            putExtra("card_details", cardDetails)
        }
        navigator.navigate(intent)
    }

    override fun finishFlow() {
        navigator.clearBackStack()
    }

    /**
     * Nothing is opened here: messageId is used as a string resource id in an error MessageBundle
     * handed to showMessage.
     */
    override fun openScreen(messageId: Int) {
        navigator.showMessage(
            MessageBundle.Builder.error().setMessageResId(messageId).build()
        )
    }

    override fun goBack(routerHandler: DalraRixActivity) {
        this.routerHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, isActivityRootable = true)
    }

    override fun showProgress(isVisible: Boolean) {
        navigator.setProgressVisible(isVisible)
    }
}
