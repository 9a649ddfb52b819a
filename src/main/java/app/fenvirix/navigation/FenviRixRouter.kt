/*
 * Implements the FenviRix Router calls by handing them to GlobalNavigator, NavigationHelper and
 * DeeplinkActions. The procuration entity, which may be null, travels under the key
 * arg_procuration_entity in one of two ways: as Intent extras when FenviRixActivity is launched,
 * or as arguments when FenviRixFragment is shown. openDeeplink first sends an analytics event
 * chosen by the entry type, then closes the current screen, and only then opens the link.
 */
package app.fenvirix.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import app.activity2.NavigationHelper
import app.bridge4.DependencyBridge
import app.intents.putArgs

import ru.telvoro.fenvirix.AmplitudeActions
import ru.telvoro.fenvirix.DeeplinkActions
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.fenvirix.presentation.ui.activity.FenviRixActivity
import ru.telvoro.fenvirix.presentation.ui.fragment.FenviRixFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class FenviRixRouter(
    private val navigator: GlobalNavigator,
    private val deeplinkActions: DeeplinkActions,
    private val context: Context,
    private val fenviRixEventHandler: DependencyBridge<AmplitudeActions>
) : Router {

    override fun close() = navigator.clearBackStack()

    override fun openFrom(navigationHandler: FenviRixActivity) = navigator.setRootHandler(navigationHandler, true)

    override fun openProcuration(procurationEntity: FenviRixProcurationEntity?) {
        // Uses the same key as openProcurationScreen, so the activity path and the fragment path
        // carry the entity the same way.
        val intent = Intent(context, FenviRixActivity::class.java).apply {
            putArgs("arg_procuration_entity" to procurationEntity)
        }

        navigator.navigateWithDefaults(intent)
    }

    override fun openProcurationScreen(procurationEntity: FenviRixProcurationEntity?) {
        // Shows the fragment through the navigator instead of starting an activity, and passes
        // both false flags to NavigationHelper unchanged.
        NavigationHelper.showFragment(
            navigator,
            FenviRixFragment().apply {
                arguments = bundleOf(
                    "arg_procuration_entity" to procurationEntity,
                )
            },
            false,
            false,
        )
    }

    override fun openDeeplink(deeplink: String, fenviRixDeeplinkEntryType: FenviRixDeeplinkEntryType) {
        // target is the AmplitudeActions instance from the bridge, and apply lets sendEvent be
        // called on it directly.
        fenviRixEventHandler.target.apply {
            when (fenviRixDeeplinkEntryType) {
                // For example, BANNER with deeplink x sends CustomerBlock_Banner_Click with the
                // map {deeplink: x}, so each event carries the raw link string.
                FenviRixDeeplinkEntryType.BANNER ->
                    sendEvent("CustomerBlock_Banner_Click", mapOf("deeplink" to deeplink))
                FenviRixDeeplinkEntryType.BOTTOM_SHEET ->
                    sendEvent("CustomerBlock_BottomSheet_Click", mapOf("deeplink" to deeplink))
                FenviRixDeeplinkEntryType.ERROR_SCREEN ->
                    sendEvent("CustomerBlock_ErrorScreen_Click", mapOf("deeplink" to deeplink))
            }
        }
        // The order is event, then closing this screen, then opening the link.
        navigator.closeCurrentScreen()
        deeplinkActions.openDeeplink(deeplink)
    }
}
