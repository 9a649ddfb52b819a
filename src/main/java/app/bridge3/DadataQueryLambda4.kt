/*
 * Holds a query and scope; each invoke passes both to suggestAddress.
 */
package app.bridge3

/** Запрос подсказок в Dadata. */
internal class DadataQueryLambda4(
    private val query: String,
    private val scope: String,
) {
    suspend fun invoke() = AppDependencies3.dadataApi.suggestAddress(query, scope)
}
