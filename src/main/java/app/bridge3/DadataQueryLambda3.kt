package app.bridge3

internal class DadataQueryLambda3(
    private val suggestion: String,
) {
    /**
     * Suspends until the address API answers; the result is untyped (as DadataApi returns it) and
     * may be null.
     */
    suspend operator fun invoke(): Any? = AppDependencies3.dadataApi.suggestAddress(suggestion)
}
