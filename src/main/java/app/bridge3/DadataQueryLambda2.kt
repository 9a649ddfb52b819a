package app.bridge3

class DadataQueryLambda2(private val query: String?) {
    /**
     * A null query is passed unchanged, and this must run inside a coroutine.
     */
    suspend fun run() = AppDependencies3.dadataApi.suggestNames(query)
}
