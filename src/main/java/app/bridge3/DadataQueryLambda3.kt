package app.bridge3

internal class DadataQueryLambda3(
    private val suggestion: String,
) {
    /**
     * Suspends until the address API answers; the result may be null.
     */
    suspend operator fun invoke(): DadataSuggestionDto? = AppDependencies3.dadataApi.suggestAddress(suggestion)
}
