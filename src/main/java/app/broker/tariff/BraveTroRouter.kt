/*
 * Drives the tariff change flow. It opens the change screen with the investor type in its
 * arguments. After an operation, it waits for the first non-null success event, then clears the
 * back stack and calls the caller's callback.
 */
package app.broker.tariff

import androidx.core.os.bundleOf
import app.broker.tariff.mapper.TariffDetailsMapper
import app.flow.collectFirst
import app.navigation.showFragment
import broker.tariffs.ui.SubscriptionsCallbacks
import ru.telvoro.pelbedex.AppActions
import ru.telvoro.pelbedex.presentation.navigation.Router
import ru.telvoro.pelbedex.presentation.ui.fragment.BraveTroChangeFragment
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class BraveTroRouter(
    internal val navigator: GlobalNavigator,
    private val appActions: AppActions,
    tariffDetailsMapper: TariffDetailsMapper
) : Router {
    override fun navigateToTariffs(type: InvestorType) {
        val nextFragment = BraveTroChangeFragment()
        nextFragment.arguments = bundleOf("type_key" to type)
        // The screen is pushed onto the existing stack without clearing it, so Back returns to the
        // current screen.
        navigator.showFragment(nextFragment, addToBackStack = true, clearBackStack = false)
    }

    fun goBack() {
        // This clears the whole back stack rather than popping one screen.
        navigator.clearBackStack()
    }

    suspend fun completeOperation(
        operation: SuccessOperation?,
        callback: SubscriptionsCallbacks
    ) {
        // Suspends while collecting success events for this operation and keeps the first one that
        // passes the non-null filter; if the result is null, navigation and the callback are both
        // skipped.
        val result = appActions.observeSuccess(operation).collectFirst { event -> event != null }
        if (result != null) {
            goBack()
            callback.invoke()
        }
    }
}
