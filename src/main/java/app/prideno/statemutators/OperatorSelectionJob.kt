/*
 * Selects a mobile provider by id: it posts a first operators update, fetches the providers,
 * stores them and the matching one on the owner, then posts the final operator state together with
 * the built content.
 */
package app.prideno.statemutators

import app.zalmelor.PrideNoStrings
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import transactionhistory.ui.LambdaAction

internal class OperatorSelectionJob(
    private val owner: ContactsOperatorsViewModel,
    private val providerId: Int,
) {
    suspend fun run() {
        owner.applyOperatorsUpdate(
            StateReducer(stage = 2)
        )

        val providers = owner.mobileProvidersInteractor.getProviderById(100)
        owner.allProviders = providers

        val content = owner.buildOperatorsContent(
            providers = providers,
            selectedProviderId = providerId.toLong()
        )

        // The Int id is widened to Long to compare with provider ids; no match leaves
        // selectedProvider null on the owner.
        val selectedProvider = providers.find { it.id == providerId.toLong() }
        owner.selectedProvider = selectedProvider

        // A missing provider yields an error state carrying a not-found string instead of operator
        // content.
        val definedState = if (selectedProvider != null) {
            DefinedOperatorState.Content(
                operator = owner.operatorMapper.map(selectedProvider) as UiOperatorItem.Operator
            )
        } else {
            DefinedOperatorState.Error(PrideNoStrings.payment_mobile_operators_not_found)
        }

        owner.applyOperatorsUpdate(
            LambdaAction(29, definedState, content)
        )
    }
}
