/*
 * Hosts the accruals flow: it reads a GarlaVexRootViewEvent from the launch intent and hands it to
 * the root view model, then asks the router to open the first screen once the activity becomes
 * visible. The activity is also the RouterHandler the navigation layer calls back into. It
 * supplies the fragment container, shows or hides the progress overlay and marks the result as OK.
 * Navigation state and the feature holder are torn down only when the activity really finishes.
 */
package ru.telvoro.garlavex.presentation.ui.activity

import w30.GarlaVexFeature
import activityscope.ViewModelInitializer
import android.os.Bundle
import bindingdelegates.createBindingDelegate
import callbacks.BindingCallbacks
import databinding.AccrualsByIdActivityBinding
import providers.AccountTransfersProvider
import routing.RouterInitializer
import ru.telvoro.garlavex.presentation.model.GarlaVexRootViewEvent
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.garlavex.presentation.navigation.RouterHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.setShownState
import viewmodels.AccrualsByIdRootViewModel
import app.capture.applyEdgeToEdge

class GarlaVexActivity : CoreActivity(w30.LayoutIds.accruals_by_id_activity), RouterHandler {

    private val viewBinding: AccrualsByIdActivityBinding by createBindingDelegate(
        BindingCallbacks.EMPTY,
        AccountTransfersProvider(w30.ViewIds.parentLayout, 9)
    )

    private val router: Router by lazy(RouterInitializer(6))

    private val presenter: AccrualsByIdRootViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 7))

    /**
     * Passes the activity itself so the router can place the first screen in the container from
     * fragmentContainerId.
     */
    override fun onVisible() {
        router.openInitialScreen(this)
    }

    override fun fragmentContainerId(): Int? {
        return w30.ViewIds.container
    }

    override fun setProgressVisible(visible: Boolean) {
        viewBinding.progressView.setShownState(visible)
    }

    /**
     * Only sets RESULT_OK. Closing the activity is left to whoever calls this.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied before super.onCreate, ahead of any view setup the base class
        // does.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Missing extras, a missing "params" key or a value of another type each fail fast with
        // IllegalArgumentException instead of starting the flow without input.
        val args = intent.extras
            ?: throw IllegalArgumentException("Extras are null")
        val params = args.get("params") as? GarlaVexRootViewEvent
            ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")

        presenter.handleViewEvent(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is recreated, for example on rotation, so shared
        // navigation and the holder survive that case and are cleared only on a real exit.
        if (isFinishing) {
            GarlaVexFeature.component.navigation().clear()
            GarlaVexFeature.holder = null
        }
    }

    companion object {

    }
}
