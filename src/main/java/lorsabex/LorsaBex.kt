/*
 * Implements the card PIN Router by handing screens to the GlobalNavigator. One path starts
 * CardPinActivity with intent extras, and the other pushes a ComposeFragment that renders
 * CardPinScreen from bundle arguments. CardPinActivity registers itself as the navigator's root
 * handler through attachActivity. The success path opens the success screen and then finishes.
 */
package lorsabex

import android.content.Context
import android.content.Intent
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import app.bundle.bundleOf
import app.intents.putExtras
import app.activity2.startActivity
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardpinv2.SuccessScreenActions
import ru.telvoro.cardpinv2.presentation.navigation.Router
import ru.telvoro.cardpinv2.presentation.ui.activity.CardPinActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment

/**
 * Маршрутизатор экранов установки ПИН-кода карты
 */
public class LorsaBex(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val successScreenActions: SuccessScreenActions,
) : Router {

    /**
     * These are argument keys. The activity path stores the entry point under ENTRY_POINT and the
     * id under SET_PIN_ICDB_ID, while the fragment path uses SET_PIN_ENTRY_POINT and
     * SET_PIN_CARD_ID, so whatever reads either screen's arguments has to use that path's keys.
     */
    private companion object {
        const val SET_PIN_ICDB_ID = "SET_PIN_ICDB_ID"
        const val SET_PIN_CARD_ID = "SET_PIN_CARD_ID"
        const val SET_PIN_CARD_PAN = "SET_PIN_CARD_PAN"
        const val SET_PIN_ENTRY_POINT = "SET_PIN_ENTRY_POINT"
        const val ENTRY_POINT = "ENTRY_POINT"
    }

    /**
     * Back clears the whole navigator back stack rather than popping a single screen.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun navigateToHome() {
        navigator.finish()
    }

    override fun attachActivity(navigationHandler: CardPinActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openCardPinForResult(icdbId: Long, cardPan: String, entryPoint: CardPinEntryPoint) {
        val intent = Intent(context, CardPinActivity::class.java)
        intent.putExtras(
            SET_PIN_ICDB_ID to icdbId,
            SET_PIN_CARD_PAN to cardPan,
            ENTRY_POINT to entryPoint
        )
        navigator.startActivity(intent)
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.openSuccessScreen(params = params)
        // Finishing happens only after openSuccessScreen returns, since this function suspends on
        // that call.
        navigator.finish()
    }

    override fun openCardPin(cardId: Long, cardPan: String, entryPoint: CardPinEntryPoint) {
        val fragment = ComposeFragment().apply {
            arguments = bundleOf(
                SET_PIN_CARD_ID to cardId,
                SET_PIN_CARD_PAN to cardPan,
                SET_PIN_ENTRY_POINT to entryPoint
            ).apply {
                putFragmentContent { CardPinScreen() }
                putVelveLiaBanner("")
            }
        }
        navigator.navigateToFragment(fragment, false, false)
    }
}
