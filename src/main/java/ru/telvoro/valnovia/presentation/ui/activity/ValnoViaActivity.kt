/*
 * Hosts the registration flow in a single fragment container and chooses its first screen from the
 * entry type in the launching intent. An entry without onboarding opens the residence screen, four
 * failure entries open error screens tagged with the PASSWORD analytics screen, and the biometric
 * status entry opens the status fragment. Restored instances skip this choice, and the shared
 * component in ValnoViaComponentHolder is released only when the activity is really finishing.
 */
package ru.telvoro.valnovia.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.analytics13.AnalyticsScreen
import app.biometrics.auth.ValnoViaComponentHolder
import app.biometrics.auth.BiometricsLayoutIds
import app.biometrics.auth.FmtContainerIds
import biometricstatus.BiometricStatusFragment
import ru.telvoro.valnovia.presentation.model.ValnoViaEntryType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.valnovia.presentation.ui.fragment.residence.ResidenceFragment
import ru.telvoro.core.view.CoreActivity
import app.ui.util.UiUtils

class ValnoViaActivity : CoreActivity(BiometricsLayoutIds.valnovia_activity) {
    private val router by lazyInject<Router>()

    /**
     * Re-attaches this activity to the router whenever it becomes visible, so the router never
     * keeps a stale activity after recreation.
     */
    override fun onVisible() {
        router.attachActivity(activity = this)
    }

    /**
     * Gives CoreActivity the container that fragment navigation puts screens into.
     */
    override fun fragmentContainerId(): Int? =
        FmtContainerIds.fmtContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragments, and adding the start screen again would duplicate it.
        if (savedInstanceState == null) {
            // The launching intent must carry EXTRA_ENTRY_TYPE holding a ValnoViaEntryType.
            // Missing extras or a value of another type throw and abort the launch.
            val extras = requireNotNull(intent.extras) { "Extras are null" }
            val entryType = extras.get("EXTRA_ENTRY_TYPE") as? ValnoViaEntryType
                ?: throw IllegalArgumentException("No value found by key: " +
                        "EXTRA_ENTRY_TYPE. Check argument KEY and value type")

            // Used as an expression without else, so each entry subtype must be mapped here or the
            // code won't compile. Different entries can share a template:
            // FailedToRegisterBiometric and UnableToRegisterUser both show
            // SomethingWentWrongGoNative.
            val fragment = when (entryType) {
                is ValnoViaEntryType.FlowWithoutOnboarding -> ResidenceFragment()
                is ValnoViaEntryType.FailedToRegisterUser ->
                    UiUtils.newErrorFragment(
                        currentScreen = AnalyticsScreen.PASSWORD,
                        errorType = ErrorTemplateModel.SomethingWentWrongCheckDataOrNative
                    )

                is ValnoViaEntryType.FailedToRegisterBiometric ->
                    UiUtils.newErrorFragment(
                        currentScreen = AnalyticsScreen.PASSWORD,
                        errorType = ErrorTemplateModel.SomethingWentWrongGoNative
                    )

                is ValnoViaEntryType.UnableToRegisterUser ->
                    UiUtils.newErrorFragment(
                        currentScreen = AnalyticsScreen.PASSWORD,
                        errorType = ErrorTemplateModel.SomethingWentWrongGoNative
                    )

                is ValnoViaEntryType.UnableToRegisterBiometric ->
                    UiUtils.newErrorFragment(
                        currentScreen = AnalyticsScreen.PASSWORD,
                        errorType = ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice
                    )

                is ValnoViaEntryType.BiometricStatus -> BiometricStatusFragment
            }

            // Passes the chosen start screen to CoreActivity's navigation with both flags set to
            // false.
            navigateToFragment(
                fragment,
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        // isFinishing is false for a configuration-change destroy, so the component survives
        // recreation and is cleared only when the flow ends.
        if (isFinishing) ValnoViaComponentHolder.instance.valnoViaComponent2 = null
        super.onDestroy()
    }
}
