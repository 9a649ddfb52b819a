/*
 * Looks up the mobile operator for a phone number after switching the defined-operator section to
 * Loading. A found provider is saved, the payment screen opens and the first history entry is
 * dropped. A miss shows a not-found error and starts an unforced reload of all operators.
 */
package app.prideno.statemutators

import errors.OperatorErrorText
import app.zalmelor.PrideNoStrings
import ru.telvoro.prideno.presentation.navigation.Router

internal class ProviderLookupCoroutine(
    private val model: ContactsOperatorsViewModel,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        model.applyOperatorsUpdate(StateReducer(0))
        val provider = model.mobileProvidersInteractor.findProviderByPhone(phoneNumber)
        // Assigned even when null, so a miss replaces any earlier selection.
        model.selectedProvider = provider
        if (provider != null) {
            model.transferData.saveProvider(provider)
            Router.openPaymentScreen(model.router, model.initialParams.sourceAccountId, 2)
            // StateReducer(1) returns null rather than a copied state.
            model.applyOperatorsUpdate(StateReducer(1))
            // removeFirst throws if stateHistory is empty, so at least one entry must exist by
            // this point.
            model.stateHistory.removeFirst()
        } else {
            model.applyOperatorsUpdate(
                OperatorErrorText(PrideNoStrings.payment_mobile_operators_not_found, 20)
            )
            model.launchCoroutine(
                ErrorResultConsumer(model, 2)
            ) { OperatorsLoadCoroutine(model, false, autoSelectNumber = null).invoke() }
        }
    }
}
