/*
 * Hosts the credit-card detail screen. onCreate reads three required extras and, for the
 * OPEN_CREDIT_CARD_DETAIL action, asks the Koin-provided GlobalNavigator to show LanvaNexFragment.
 * It then logs a view event for the card. onVisible registers this activity as the navigator's
 * root handler, and onDestroy clears the component kept on the shared LanvaNexHolder.
 */
package ru.telvoro.lanvanex.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import app.capture.applyEdgeToEdge
import valsarel.api.IdRes
import valsarel.api.LayoutRes
import valsarel.api.LanvaNexHolder
import org.koin.java.KoinJavaComponent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.lanvanex.AmplitudeActions
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.ui.fragment.LanvaNexFragment

class LanvaNexActivity: CoreActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val navigatorLazy = lazy<GlobalNavigator> { KoinJavaComponent.get(GlobalNavigator::class.java) }
    private val amplitude by lazy<AmplitudeActions> { KoinJavaComponent.get(AmplitudeActions::class.java) }

    override fun setProgressVisible(progressVisible: Boolean) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.lanvanex_act_container)

        // All three extras are mandatory whatever the action: a missing key throws
        // IllegalArgumentException, and a value of another type fails the cast with
        // ClassCastException.
        val action = (intent.extras?.get("KEY_ARG")
            ?: throw IllegalArgumentException("No value found by key: KEY_ARG")) as String
        val argument = (intent.extras?.get("ARGUMENT_ARG")
            ?: throw IllegalArgumentException("No value found by key: ARGUMENT_ARG")) as CreditCardInfoModel
        val contactInfoType = (intent.extras?.get("ENTRY_POINT_CC")
            ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT_CC")) as String

        // Any other action shows no fragment, but the analytics event below is still sent.
        when(action) {
            "OPEN_CREDIT_CARD_DETAIL" -> {
                navigatorLazy.value.navigateTo(
                    LanvaNexFragment.newInstance(argument),
                    false, false
                )
            }
        }

        amplitude.sendEvent(
            "View_CC_CardDescription",
            mapOf(
                "entry_point" to contactInfoType,
                "gpc" to argument.gpc,
                "lpc" to argument.lpc,
                "cc_type" to "walkin"
            ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the component on the shared holder instance, so it does not stay set after this
        // activity is gone.
        LanvaNexHolder.instance.component = null
    }

    override fun fragmentContainerId(): Int? = IdRes.fmt_container

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, whatever its id, runs onNavigationDone before the default handling.
        onNavigationDone()
        return super.onOptionsItemSelected(item)
    }

    override fun onVisible() {
        navigatorLazy.value
            .setRootHandler(this, true)
    }
}
