package ru.telvoro.passportupdatingv2

interface DadataActions {

    /**
     * A null limit sets no count and leaves the result size to the implementation; call from a
     * coroutine.
     */
    suspend fun suggestAddresses(query: String, limit: Int?): List<AddressSuggestion>

    suspend fun suggestIssuer(query: String): List<IssuerSuggestion>
}
