/*
 * Hosts the amount-entry flow. On creation it reads the required A3ParamsEntity from the intent
 * and shows A3AmountInputFragment with it. Once visible, it asks the router to open the amount
 * screen. When it finishes for good, it clears shared flow state and drops the component from
 * A3ComponentHolder.
 */
package ru.telvoro.a3payment.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import a3payment.A3ComponentHolder
import a3payment.A3LayoutResources
import a3payment.A3ViewIds
import ru.telvoro.a3payment.A3NorviRoActions
import ru.telvoro.a3payment.ZaldeMexActions
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.navigation.Router
import ru.telvoro.a3payment.presentation.navigation.RouterHandler
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment
import ru.telvoro.core.view.CoreActivity

class A3Activity : CoreActivity(A3LayoutResources.a3_act), RouterHandler {
    /**
     * Property initializers read A3ComponentHolder when the activity is constructed, so the
     * component must be set before the activity is created.
     */
    private val router: Router = A3ComponentHolder.INSTANCE.a3Component.host

    private val customDetailsActions: A3NorviRoActions =
        A3ComponentHolder.INSTANCE.a3Component.norviRoActions

    private val zaldeMexActions: ZaldeMexActions =
        A3ComponentHolder.INSTANCE.a3Component.zaldeMexActions

    override fun fragmentContainerId(): Int? =
        A3ViewIds.rootFragmentContainer

    override fun onVisible() {
        router.openAmountScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge applies before the base class sets up the
        // layout.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A missing extra throws at once; an extra of another type fails at the cast below with
        // ClassCastException.
        val initialParams = intent.extras?.get("A3InitialParamsEntity")
            ?: throw IllegalArgumentException("No value found by key: A3InitialParamsEntity")
        navigateToFragment(
            A3AmountInputFragment.newInstance(initialParams as A3ParamsEntity),
            false,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so shared state survives that case.
        if (isFinishing) {
            customDetailsActions.clearDetails()
            zaldeMexActions.resetLimits()
            // Runs after the reset calls, which use fields read from the component earlier. Later
            // reads of a3Component in the holder see null.
            A3ComponentHolder.INSTANCE.a3Component = null
        }
    }
}
