/*
 * Hosts the card tariffs flow. On first creation it reads the card from the launching intent,
 * shows the tariffs fragment and sends an analytics event with the card's codes. The router and
 * analytics actions come from the shared component holder. The activity supplies the fragment
 * container id and the progress view that the core base class drives.
 */
package ru.telvoro.dalrarix.presentation.ui.activity

import activitybinding.viewBinding
import android.os.Bundle
import bindingcallback.emptyViewBindingCallback
import app.util.getParcelableOrNull
import app.capture.applyEdgeToEdge
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.R
import ru.telvoro.dalrarix.databinding.DalrarixActBinding
import ru.telvoro.dalrarix.presentation.navigation.Router
import ru.telvoro.dalrarix.presentation.navigation.RouterHandler
import ru.telvoro.dalrarix.presentation.ui.fragment.CardTariffsFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.setShownState
import dalrarix.impl.DalraRixComponentHolder

class DalraRixActivity : CoreActivity(R.layout.dalrarix_act), RouterHandler {

    private val router: Router = DalraRixComponentHolder.INSTANCE.component25.router()
    private val amplitudeActions =
        DalraRixComponentHolder.INSTANCE.component25.amplitudeActions()

    private val viewBinding by viewBinding(emptyViewBindingCallback, DalrarixActBinding::bind)

    override fun onVisible() {
        router.goBack(this)
    }

    override fun fragmentContainerId(): Int = R.id.fragmentContainer

    override fun setProgressVisible(visible: Boolean) {
        with(viewBinding) {
            progressView.setShownState(visible)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself and the analytics event is not sent again.
        if (savedInstanceState == null) {
            val card = intent.extras?.getParcelableOrNull("card_details", Card::class.java)

            navigateToFragment(CardTariffsFragment.newInstance(card), false, false)
            // A missing card sends both codes as empty strings.
            amplitudeActions.sendAnalyticsEvent(
                mapOf("gpc" to (card?.gpc ?: ""),
                    "lpc" to (card?.lpc ?: ""))
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
