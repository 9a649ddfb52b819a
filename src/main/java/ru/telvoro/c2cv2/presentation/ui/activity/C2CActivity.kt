/*
 * Hosts the C2C feature screens and ties the static components in C2CComponents to its own
 * lifetime. onInitState builds the initial-params component from the intent extra and then
 * requires the feature component. onCreate opens the checks screen only on a fresh start.
 * onVisible attaches this activity to the router. onDestroy clears every component once the
 * activity is finishing, so a new launch builds fresh ones.
 */
package ru.telvoro.c2cv2.presentation.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import app.activity.EdgeToEdgeHelper
import c2c.C2CComponents
import c2c.Ids
import c2c.Layouts
import c2c.feature.C2CInitialParamsComponentImpl
import ru.telvoro.c2cv2.databinding.C2cV2ActBinding
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.WithBlockingBannerClosed
import ru.telvoro.uiext.setShownState
import viewbinding.viewBinding

class C2CActivity : CoreActivity(Layouts.c2c_v2_act), WithBlockingBannerClosed {

    private val viewBinding: C2cV2ActBinding by viewBinding(C2cV2ActBinding::bind) { activity: C2CActivity ->
        ActivityCompat.requireViewById<View>(activity, Ids.rootFrameLayout)
    }

    override fun fragmentContainerId(): Int? = Ids.fragmentContainer

    override fun overlayFragmentContainerId(): Int? = Ids.fragmentContainerOverlay

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        // When state is being restored, the restored screens are kept instead of opening checks
        // again on top of them.
        if (savedInstanceState == null) {
            C2CComponents.requireFeatureComponent().router().openChecks()
        }
    }

    override fun onInitState() {
        // A missing extra throws IllegalArgumentException; an extra of another type fails the cast
        // with ClassCastException.
        val entity = (intent.extras?.get(EXTRA_NAME)
            ?: throw IllegalArgumentException("No value found by key: $EXTRA_NAME")) as FeatureInitialParamsEntity
        C2CComponents.apply {
            // The component is created only when absent, so one left from an earlier instance is
            // kept and this intent's extra is ignored.
            if (c2cInitialParamsComponent == null) {
                c2cInitialParamsComponent = C2CInitialParamsComponentImpl(entity)
                requireNotNull(c2cInitialParamsComponent)
            }
            requireFeatureComponent()
        }
    }

    override fun setProgressVisible(isVisible: Boolean) {
        viewBinding.progressOverlay setShownState isVisible
    }

    override fun onVisible() {
        C2CComponents.requireFeatureComponent().router().attachActivity(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        C2CComponents.requireFeatureComponent().activityHolder().bind(this)
    }

    override fun onDestroy() {
        // Components are released only on a real finish, not on a configuration change.
        if (isFinishing) {
            C2CComponents.apply {
                c2cInitialParamsComponent = null
                c2cFeatureComponent = null
                transferComponent = null
                sourceSelectedCardComponent = null
                destSelectedCardComponent = null
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        C2CComponents.requireFeatureComponent().router().openCards()
        super.onPause()
    }

    companion object {
        const val EXTRA_NAME = "EXTRA_C2C_FEATURE_INITIAL_PARAMS"
    }
}
