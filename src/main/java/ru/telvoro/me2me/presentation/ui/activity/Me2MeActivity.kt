/*
 * Hosts the Me2Me flow. On creation it turns on edge-to-edge display, reads the required deeplink
 * map from the launching intent and installs the root navigation graph with that map as its
 * argument. The router comes lazily from the shared component holder and is attached each time the
 * activity becomes visible, while onPause only forces that lazy lookup. When the activity is
 * finishing, onDestroy clears the holder's component so it is not kept past the flow.
 */
package ru.telvoro.me2me.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.capture.applyEdgeToEdge
import ru.telvoro.core.view.CoreActivity
import app.me2me.ui.Me2MeComponentHolder
import app.me2me.ui.Me2MeNavResources
import ru.telvoro.me2me.R
import ru.telvoro.me2me.databinding.Me2meActivityBinding
import ru.telvoro.me2me.presentation.navigation.Router
import ru.telvoro.uiext.trackViewOpened

class Me2MeActivity : CoreActivity(R.layout.me2me_activity) {

    private val router: Router by lazy { Me2MeComponentHolder.INSTANCE.me2MeComponent.getRouter() }

    private val viewBinding by viewBinding(Me2meActivityBinding::bind, R.id.rootLayout)

    override fun onVisible() {
        router.attach(this)
    }

    override fun fragmentContainerId(): Int? = R.id.fragmentContainer

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs only when the first fragment in the manager is a NavHostFragment; otherwise no
        // graph is set and the deeplink extra is never read.
        getNavigationConfig()?.let { navController ->
            val deeplinkKey = getString(R.string.me2me_checks_argument_deeplink)
            // A missing deeplink_data extra throws IllegalArgumentException with this message, and
            // a value that is not a HashMap fails the cast with ClassCastException.
            val deeplinkUrlFromExtra = requireNotNull(intent.extras?.get("deeplink_data")) {
                "No value found by key: deeplink_data"
            } as HashMap<*, *>
            navController.setGraph(
                Me2MeNavResources.me2me_nav_root,
                bundleOf(deeplinkKey to deeplinkUrlFromExtra),
            )
        }

        viewBinding.root.trackViewOpened()

        viewBinding.viennaToolbar.setOnStartButtonClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun getNavigationConfig(): NavController? {
        // Only the first fragment is checked, so a NavHostFragment at any other position gives
        // null.
        return (supportFragmentManager.fragments.firstOrNull() as? NavHostFragment)?.navController
    }

    override fun onDestroy() {
        // isFinishing tells a real exit apart from a configuration change, where the recreated
        // activity would still read the same holder component.
        if (isFinishing) {
            Me2MeComponentHolder.INSTANCE.me2MeComponent = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Initializes the router if it has not been created yet
        router
    }

}
