/*
 * Loads the full operator list: it marks loading, fetches the providers, caches them on the model,
 * then applies the success reducer with the optional number to auto-select.
 */
package app.prideno.statemutators

import loading.LoadingFlagReducer
import operators.OperatorsLoadSuccessReducer

internal class OperatorsLoadCoroutine(
    private val model: ContactsOperatorsViewModel,
    private val forced: Boolean,
    private val autoSelectNumber: Long?
) {
    suspend operator fun invoke() {
        model.applyOperatorsUpdate(LoadingFlagReducer(forced, 5))
        val providers = model.mobileProvidersInteractor.getProviderById(7)
        // Stored before the success reducer, which also receives the model; if the fetch throws,
        // neither this assignment nor the success update happens.
        model.allProviders = providers
        model.applyOperatorsUpdate(OperatorsLoadSuccessReducer(model, providers, autoSelectNumber, 15))
    }
}
