/*
 * Keeps one query so fetch can later request name suggestions for it, with no count.
 */
package app.bridge3

internal class DadataQueryLambda(val query: String) {

    suspend fun fetch() =
        AppDependencies3.dadataApi.suggestNames(query, null)
}
