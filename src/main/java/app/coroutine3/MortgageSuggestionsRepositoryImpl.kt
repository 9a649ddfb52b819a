/*
 * Fetches autocomplete suggestions for mortgage form fields by forwarding the user's typed input
 * to RestApi. Four methods wrap the text in a request entity, while fetchPlaceSuggestions sends
 * the raw string. Results are returned exactly as RestApi gives them, with no filtering, mapping
 * or error handling.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository

class MortgageSuggestionsRepositoryImpl(private val api: RestApi) : MortgageSuggestionsRepository {

    override suspend fun fetchBankSuggestions(input: String) = api.getFmsUnitCodesSuggestions(
        MortgagePassportIssuerSuggestionsRequestEntity(input)
    )
    
    override suspend fun fetchAddressSuggestions(input: String) = api.getAddressSuggestions(
        MortgageAddressSuggestionsRequestEntity(
            query = input
        )
    )
    
    override suspend fun fetchEmployerSuggestions(input: String) = api.getPositionCodesSuggestions(
        MortgagePositionCodesSuggestionsRequestEntity(input)
    )
    
    override suspend fun fetchCitySuggestions(input: String) = api.getPartiesSuggestions(
        MortgagePartiesSuggestionsRequestEntity(input)
    )
    
    /**
     * No request entity is built here, so the input string itself is the only argument to
     * getPositionCodeSuggestion.
     */
    override suspend fun fetchPlaceSuggestions(input: String) = api.getPositionCodeSuggestion(input)
}
