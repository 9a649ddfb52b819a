/*
 * Hosts the success screen. Its fields take the adapter and router from
 * SuccessScreenComponentHolder, and onCreate hands the launch params from the intent to the
 * adapter. onVisible attaches this activity to the router, and the holder's component is cleared
 * once the activity is really finishing.
 */
package ru.telvoro.successscreenv2.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.adapters.DelegatingAdapter
import app.successscreen.resources.FragmentContainerTag
import app.successscreen.resources.SuccessScreenLayouts
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.successscreenv2.presentation.navigation.Router
import successscreen2.SuccessScreenComponentHolder

class SuccessScreenActivity : CoreActivity(SuccessScreenLayouts.successscreen_v2_act) {
    /**
     * Both fields are read from the holder when the activity object is constructed, so the holder
     * must already hold a component at that moment.
     */
    private val viewModel: DelegatingAdapter =
        SuccessScreenComponentHolder.get().delegatingAdapter()
    private val router: Router = SuccessScreenComponentHolder.get().router()


    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException if the intent has no arg_params extra; a
        // value of another type fails the cast with ClassCastException.
        viewModel.params = requireNotNull(intent.extras?.get("arg_params")) {
            "No value found by key: arg_params"
        } as SuccessScreenParams
    }

    override fun onVisible() {
        // Runs on every onVisible call, so the router is re-attached each time the activity
        // becomes visible.
        router.attachActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // isFinishing is false when the activity is recreated for a configuration change, so the
        // component survives rotation and is released only on a real finish.
        if (isFinishing) {
            SuccessScreenComponentHolder.component = null
        }
    }

    override fun fragmentContainerId(): Int? = FragmentContainerTag.fragment_container_view_tag
}
