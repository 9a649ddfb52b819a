/*
 * Runs one associated-suggestion search. The cast throws ClassCastException unless dadataApi is a
 * DadataApiAdapter.
 */
package app.bridge3

import app.dadata.DadataApiAdapter

class DadataSearchLambda(private val query: String) {
    suspend operator fun invoke() = (ServiceLocator2.dadataLocator.let {
        AppDependencies3.dadataApi
    } as DadataApiAdapter).repositoryProvider().findAssociatedSuggestions(query)
}
