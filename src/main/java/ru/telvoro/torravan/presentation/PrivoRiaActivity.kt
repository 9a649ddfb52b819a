/*
 * Hosts one fragment screen, picked by the ScreenType carried in its launching intent, and lets a
 * shared Router drive navigation. On first creation it reads the parcelable screen type, builds
 * that type's fragment and shows it in the container; after recreation the fragment manager
 * restores the fragment instead. The router gets this activity each time it becomes visible, and
 * the locator's component is cleared once the activity finishes.
 */
package ru.telvoro.torravan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.torravan.R
import app.investments.res.TorraVanLocator
import ru.telvoro.torravan.databinding.RcdetailsActBinding
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.navigation.RouterHandler
import ru.telvoro.uiext.installInsetsConsumer

class PrivoRiaActivity : CoreActivity(R.layout.rcdetails_act), RouterHandler {

    private val router: Router =
        TorraVanLocator.instance.torraVanComponent.getRouter()
    private val viewBinding by viewBinding(RcdetailsActBinding::bind, R.id.container)

    override fun fragmentContainerId(): Int = R.id.container

    override fun setProgressVisible(show: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        viewBinding.container.installInsetsConsumer()
        // This is skipped on recreation so the restored fragment is not replaced; requireNotNull
        // throws if the intent lacks the screen type.
        if (savedInstanceState == null) {
            navigateToFragment(
                requireNotNull(
                    IntentCompat.getParcelableExtra(intent, KEY_SCREEN_TYPE, ScreenType::class.java),
                ).createFragment(),
                false,
                false,
            )
        }
    }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun onDestroy() {
        if (isFinishing) {
            // This runs only on a real finish and not on a configuration change, so a rotated
            // activity keeps its component.
            TorraVanLocator.instance.torraVanComponent = null
        }
        super.onDestroy()
    }

    companion object {
        private const val KEY_SCREEN_TYPE = "screen_type"

        /**
         * The screen type goes under KEY_SCREEN_TYPE, where onCreate reads it back.
         */
        fun newIntent(context: Context, screenType: ScreenType): Intent =
            Intent(context, PrivoRiaActivity::class.java).putExtra(KEY_SCREEN_TYPE, screenType)
    }
}
