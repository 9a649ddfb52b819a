package app.bridge3

class DadataQueryLambda2(private val query: String) {
    /**
     * The query is passed unchanged (DadataApi.suggestNames takes a non-null one), and this must
     * run inside a coroutine.
     */
    suspend fun run() = AppDependencies3.dadataApi.suggestNames(query)
}
