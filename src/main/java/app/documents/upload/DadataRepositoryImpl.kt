/*
 * Looks up address-style suggestions for a form field and maps raw search results into domain
 * entities. The field type picks the search: addresses and foreign settlements use the filtered
 * search, with location boost off or on, and countries use the plain search. Each path has its own
 * mapper, and the shared result is capped at five.
 */
package app.documents.upload

import app.mapper4.AddressSuggestionMapper
import app.mapper4.CountriesMapper
import app.mapper4.CountryCityMapper
import app.mapper4.CountryMapper
import ru.telvoro.valnovia.di.DadataActions
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.repo.DadataRepository

internal class DadataRepositoryImpl(
    private val dadataActions: DadataActions,
    private val countryMapper: CountryMapper,
    private val addressMapper: AddressSuggestionMapper,
    private val countriesMapper: CountriesMapper,
    private val countryCityMapper: CountryCityMapper,
) : DadataRepository {

    override suspend fun fetchDadataSuggestions(
        type: UserDataDadataType,
        query: String,
    ): List<SuggestionEntity> {
        // Whichever branch runs, at most five suggestions come back, so eight results become the
        // first five.
        return when (type) {
            UserDataDadataType.ADDRESS -> fetchAddresses(query)
            UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT -> fetchCountryCities(query)
            UserDataDadataType.COUNTRY,
            UserDataDadataType.TAX_RESIDENCE_COUNTRY,
            -> fetchCountries(query)
        }.let { suggestions ->  if (suggestions.size > 5) suggestions.take(5) else suggestions }
    }

    /**
     * Unlike fetchDadataSuggestions, this maps the whole plain search result through
     * countriesMapper in one call and applies no cap.
     */
    override suspend fun fetchDadataAddress(query: String) =
        countriesMapper.map(dadataActions.searchAddress(query))

    private suspend fun fetchAddresses(query: String) =
        dadataActions.searchAddressFiltered(
            query = query,
            locationsBoost = false,
        ).map(addressMapper::map)

    private suspend fun fetchCountryCities(
        query: String,
    ) = dadataActions.searchAddressFiltered(
        query = query,
        locationsBoost = true,
    )
        .filter { it.countryIsoCode != "RU" }
        .map(countryCityMapper::map)

    private suspend fun fetchCountries(query: String) =
        dadataActions.searchAddress(query)
            .map(countryMapper::map)
}
