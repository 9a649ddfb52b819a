/*
 * Hosts the accruals flow. On first creation and on every new intent it places an AccrualsFragment
 * in the fragment container, with the intent's "entry_point" string extra copied into the fragment
 * arguments. A ComposeView from the layout sets up the accruals module with dispatchers,
 * swipe-hint settings, the QR scanner provider and a snackbar navigator from the shared component.
 * That view then hosts a bottom sheet and requests swipe hints for the accruals journey page once.
 * Each time the activity becomes visible it hands itself to the router, and when it finishes for
 * good it clears the holder's component delegate.
 */
package ru.telvoro.accruals.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import accruals.AccrualsComponentHolder
import accruals.AccrualsIds
import accruals.AccrualsLayouts
import app.activity.EdgeToEdgeHelper
import ru.telvoro.accruals.presentation.ui.fragment.AccrualsFragment
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class AccrualsActivity : CoreActivity(AccrualsLayouts.accruals_ac_accruals), NavigationHandler {

    /**
     * The lookup is cached after first use and is not synchronized, so it is expected to be read
     * from a single thread.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) { AccrualsComponentHolder.INSTANCE.accrualsComponent2 }

    override fun onVisible() {
        // Runs on every visibility change, so after a recreation the router receives the new
        // instance.
        AccrualsComponentHolder.INSTANCE.accrualsComponent2.router().openFromActivity(this)

    }

    override fun fragmentContainerId(): Int? = AccrualsIds.fmtContainer

    fun openAccrualsFragment() {
        // When the extra is absent this is null, and the null is stored in the arguments as is.
        val entryPoint = intent.getStringExtra("entry_point")
        val fragment = AccrualsFragment()
        fragment.arguments = bundleOf("entry_point" to entryPoint)
        navigateToFragment(fragment, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setup(this)
        super.onCreate(savedInstanceState)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another here would stack a duplicate.
        if (savedInstanceState == null) openAccrualsFragment()

        findViewById<ComposeView>(AccrualsIds.snackbarCompose).setContent {
            SetupAccrualsModule(
                dispatchers = component.dispatchers,
                swipeHintEnvModel = component.envModelProvider.getSwipeHintEnvModel(),
                qrScannerProvider = component.qrScannerDispatchersProvider,
                snackbarNavigator = component.getSnackbarNavigator(this@AccrualsActivity),
            ) {
                ModalBottomSheetDialogWithoutContainer()
                // Keyed on Unit, the effect runs once when first composed and is not restarted by
                // recomposition. The skip callback does nothing.
                LaunchedEffect(Unit) {
                    component.mordorHintDispatchers.swipeHintsOnLoad(
                        page = SwipeHintPageType.JOURNEY_ACCRUALS,
                        onSkip = { }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during configuration changes, so the delegate survives a rotation
        // and is cleared only when the activity is really closing.
        if (isFinishing) AccrualsComponentHolder.accrualsComponentDelegate = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent opens another AccrualsFragment, whatever is already on screen.
        openAccrualsFragment()
    }
}
