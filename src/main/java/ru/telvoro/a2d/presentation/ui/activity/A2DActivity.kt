/*
 * Hosts the amount transfer flow. It pulls the router and action objects from the shared A2D
 * component, registers itself as the navigation handler once attached to a window, and starts with
 * the amount input fragment built from the intent's initial params. A new intent carrying params
 * restarts the flow in place, and a destroy caused by finishing resets the actions, clears the
 * flow holder and drops the component.
 */
package ru.telvoro.a2d.presentation.ui.activity

import app.a2d.A2DComponentProvider
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.lazyInit
import app.activity.EdgeToEdgeHelper.enableEdgeToEdge
import intents.putExtras
import ru.telvoro.a2d.LantaToActions
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.R
import ru.telvoro.a2d.databinding.A2dActBinding
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.a2d.presentation.navigation.RouterHandler
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment
import ru.telvoro.core.view.CoreActivity

public class A2DActivity : CoreActivity(R.layout.a2d_act), RouterHandler {

    private val router: Router by lazyInit {
        A2DComponentProvider.INSTANCE.getA2DComponent().router()
    }

    private val customDetailsActions: LantaToActions by lazyInit {
        A2DComponentProvider.INSTANCE.getA2DComponent().norviRoActions()
    }

    private val amountInputActions: AmountInputActions by lazyInit {
        A2DComponentProvider.INSTANCE.getA2DComponent().amountInputActions()
    }

    override fun fragmentContainerId(): Int? =
        R.id.containerFrameLayout

    private val viewBinding: A2dActBinding by viewBinding(A2dActBinding::bind, R.id.rootFrameLayout)

    override fun buildNavigation() {
        router.openScreen(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        A2DComponentProvider.INSTANCE.getA2DComponent().navigationHolder()
            .setHandler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(this)
        // Edge-to-edge mode and the activity attachment are set up before super.onCreate runs.
        amountInputActions.attachActivity(this)
        super.onCreate(savedInstanceState)
        // Only on a first start; after recreation the FragmentManager restores the existing
        // fragment, so adding one here would stack a duplicate.
        if (savedInstanceState == null) showAmountFragment()
    }

    public fun showAmountFragment() {
        // Falls back to a transfer to business when no initial params were passed
        val initialParams = intent.extras?.get("EXTRA_INITIAL_PARAMS") as InitialParamsEntity?
            ?: InitialParamsEntity.FromTransfers.ToBusiness()

        navigateToFragment(
            A2DAmountInputFragment.newInstance(initialParams),
            false,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped on configuration changes, so the component and flow holder survive rotation;
        // only a real finish resets the actions, clears the flow holder and nulls the provider's
        // component.
        if (isFinishing) {
            customDetailsActions.reset()
            A2DComponentProvider.INSTANCE.getA2DComponent().flowHolder().clear()
            A2DComponentProvider.a2dComponent = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        buildNavigation()
        val extras = intent.extras
        // Fragment work goes ahead only when the intent has no extras or carries initial params,
        // and the state is not yet saved, because popBackStackImmediate throws after
        // onSaveInstanceState.
        val canUseFragments = (extras == null || extras.containsKey("EXTRA_INITIAL_PARAMS")) &&
            !supportFragmentManager.isStateSaved

        if (canUseFragments) {
            // Restart the flow with the initial params of the new intent
            val newIntent = Intent()
            val newExtras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            val initialParams = newExtras.get("EXTRA_INITIAL_PARAMS")
                ?: throw IllegalArgumentException(
                    "No value found by key: EXTRA_INITIAL_PARAMS. Check argument KEY and value type"
                )
            // The replacement intent holds only the initial params and becomes the activity's
            // intent, which showAmountFragment then reads.
            newIntent.putExtras("EXTRA_INITIAL_PARAMS" to initialParams)
            setIntent(newIntent)
            customDetailsActions.reset()
            A2DComponentProvider.a2dComponent = null
            // Removes the top back stack entry before the new amount fragment is shown.
            supportFragmentManager.popBackStackImmediate()
            showAmountFragment()
        }
        super.onNewIntent(intent)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        viewBinding.progressOverlay.isVisible = isVisible
    }

    override fun onPause() {
        super.onPause()
        // Lets the router react to the pause after the base class has handled it.
        router.onActivityPaused()
    }

    public companion object
}
