/*
 * Implements the repo feature's Router by turning each request into a call on GlobalNavigator,
 * AppActions or BrokerActions. Fragments receive their input through bundleOf under fixed string
 * keys. openDetails records an analytics event before it navigates.
 */
package app.gartero.router

import androidx.core.os.bundleOf
import app.activity2.showFragment
import ru.telvoro.gartero.AppActions
import ru.telvoro.gartero.BrokerActions
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.LawyersConditionsModel
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.gartero.presentation.ui.fragment.RepositDetailsFragment
import ru.telvoro.gartero.presentation.ui.fragment.RepositDisableWarningFragment
import ru.telvoro.gartero.presentation.ui.fragment.RepositLawyersConditionsFragment
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * Роутер экранов репо. Выполняет переходы через [GlobalNavigator].
 */
class RepositRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val brokerActions: BrokerActions,
    private val amplitudeAnalytics: GarteRoAmplitudeAnalytics
) : Router {

    override fun navigateBack() {
        // Clears the whole back stack rather than popping only the top screen.
        navigator.clearBackStack()
    }

    override fun openDetails(source: String) {
        // The source string is passed to trackEvent as the event value.
        amplitudeAnalytics.trackEvent(source)
        // Replaces the current fragment with the default transitions and adds no back stack entry.
        navigator.showFragment(RepositDetailsFragment(), true, false)
    }

    override fun openMain() {
        brokerActions.close()
    }

    override fun showDisableWarning(initialState: RepositDisableWarningState) {
        val fragment = RepositDisableWarningFragment()
        // bundleOf accepts only types that a Bundle can hold, so a state type it cannot store
        // fails here with IllegalArgumentException.
        fragment.arguments = bundleOf("INITIAL_STATE_ARG" to initialState)
        navigator.addFragment(fragment, true, false)
    }

    override fun showLawyersConditions(model: LawyersConditionsModel) {
        val fragment = RepositLawyersConditionsFragment()
        // The model goes through the same bundleOf type check as the warning state above.
        fragment.arguments = bundleOf("MODEL_ARG" to model)
        navigator.showBottomSheet(fragment, BottomDialogParams(isLayered = true))
    }

    override fun openBrokerAccount() {
        appActions.finishFlow()
    }

    /**
     * Suspending, so it must be called from a coroutine; the work is delegated to AppActions.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        appActions.showSuccessScreen(params)
    }
}
