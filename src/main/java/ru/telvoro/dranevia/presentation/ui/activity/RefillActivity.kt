/*
 * Hosts the refill flow inside a fragment container. It takes a Router from the holder's component
 * in onInitState, and only on a fresh start builds a RefillFragment that carries the investor type
 * and source screen from the intent. Once the activity is visible, it asks the router to open the
 * refill screen, and when navigation is done it asks the router to close it. Since router is
 * lateinit, onInitState has to run before onVisible or onNavigationDone.
 */
package ru.telvoro.dranevia.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import app.dranevia.DraneViaHolder
import dranevia.R
import androidx.core.os.BundleCompat
import app.activity.EdgeToEdgeHelper
import ru.telvoro.dranevia.presentation.navigation.Router
import ru.telvoro.dranevia.presentation.navigation.RouterHandler
import ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.view.CoreActivity

class RefillActivity : CoreActivity(R.layout.dranevia_act), RouterHandler {
    lateinit var router: Router

    override fun onVisible() {
        router.openRefillScreen(this)
    }

    override fun fragmentContainerId(): Int? = R.id.refillRoot

    override fun onInitState() {
        router = DraneViaHolder.instance.dalraRelComponent.getNavigation()
    }

    override fun onNavigationDone() {
        router.closeRefillScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, navigationBarStyle = SystemBarStyle.auto(0, 0))

        // The contrast flag this sets is only available from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // The fragment is only built on a fresh start; when state is being restored this step is
        // skipped.
        if (savedInstanceState == null) {
            // The cast to non-null InvestorType throws if the extras or the serialized value are
            // missing, so callers must pass it.
            val investorType = intent.extras?.let { BundleCompat.getSerializable(it, INVESTOR_TYPE_KEY, InvestorType::class.java) } as InvestorType
            // A missing source becomes an empty string.
            val source = intent.extras?.getString(SOURCE_SCREEN_KEY).orEmpty()

            navigateToFragmentWithSet(RefillFragment().apply {
                arguments = Bundle().apply {
                    // The investor type is stored again under TYPE_KEY, the key the fragment's
                    // arguments use.
                    putSerializable(TYPE_KEY, investorType)
                    putString(SOURCE_SCREEN_KEY, source)
                }
            }, null)
        }
    }

    private companion object {
        const val INVESTOR_TYPE_KEY = "investor_type_key"
        const val SOURCE_SCREEN_KEY = "source_screen_key"
        const val TYPE_KEY = "type_key"
    }
}
