/*
 * Hosts a full-screen chart. It resolves the global navigator from the DalraRel component in
 * onInitState, then draws edge to edge with system bars hidden through a version-specific insets
 * controller. On first creation it places a FullScreenChartFragment built from the intent's
 * FullScreenChartParams, and when visible it registers itself as the navigator's root handler.
 */
package ru.telvoro.dalrarel.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import app.activity.EdgeToEdgeHelper
import app.dalrarel.DalraRelComponentHolder
import dalrarel.R
import app.bridge4.TaggedWrapper
import intentcompat.IntentCompatHelper
import app.tls.compat.TlsCompatHelper
import window.Api30InsetsController
import window.Api35InsetsController
import window.LegacyInsetsController
import windowcompat.InsetsControllerCompat
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.CoreActivity

class FullScreenChartActivity : CoreActivity(R.layout.dalrarel_act_full_screen_chart) {

    /**
     * Assigned in onInitState; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var globalNavigator: GlobalNavigator

    override fun fragmentContainerId(): Int? =
        R.id.rootFrameLayout

    override fun onInitState() {
        val component = DalraRelComponentHolder.getDalraRelComponent3()
        globalNavigator = component.getGlobalNavigator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.enable(this, TlsCompatHelper.createWithDarkModeCheck(0, 0), 1)
        val wrapper = TaggedWrapper(findViewById<View>(R.id.rootFrameLayout))
        val sdk = Build.VERSION.SDK_INT
        // The controller implementation depends on the platform version
        val ctr: InsetsControllerCompat = if (sdk >= 35) {
            Api35InsetsController(window, wrapper)
        } else if (sdk >= 30) {
            Api30InsetsController(window, wrapper)
        } else {
            LegacyInsetsController(window, wrapper)
        }
        ctr.hide(519)
        ctr.applyBehavior()

        // Restricted to a fresh start so a recreated activity does not build a second fragment
        // from the intent.
        if (savedInstanceState == null) {
            // Throws IllegalArgumentException if the launching intent lacks CHART_PARAMS_KEY.
            val params = requireNotNull(
                IntentCompatHelper.getParcelableExtra(intent, "CHART_PARAMS_KEY", FullScreenChartParams::class.java)
            )
            navigateToFragment(
                FullScreenChartFragment().apply {
                    arguments = InsetsControllerCompat.bundleOf(
                        "PARAMS_ARG" to params,
                    )
                },
                animate = false,
                addToBackStack = false,
            )
        }
    }

    override fun onVisible() {
        globalNavigator.setRootHandler(this, true)
    }
}
