/*
 * Runs one name-suggestion search for the query given at construction.
 */
package app.bridge3

class DadataApiSearchLambda(private val query: String) {
    suspend operator fun invoke() = ServiceLocator2.dadataLocator.let {
        AppDependencies3.dadataApi
    }.suggestNames(query)
}
