/*
 * Implements DadataRepository by building a request body from each query, calling one RestApi
 * endpoint and mapping the response's suggestions through the matching mapper, returning an empty
 * list when suggestions is null. The bound-based address searches all go through
 * suggestWithBounds, which narrows a request by location ids kept in boundIds. The set methods
 * write those ids and the clear methods remove them, so an id stored before a search keeps
 * narrowing every later search that reads its bound until the matching clear call.
 */
package app.dadata.search

import java.util.EnumMap
import app.dadata.mapper.AddressSuggestionMapper
import app.dadata.mapper.CountrySuggestionMapper
import app.dadata.mapper.EmailSuggestionMapper
import app.dadata.mapper.FioSuggestionMapper
import app.dadata.mapper.FmsUnitSuggestionMapper
import app.dadata.mapper.OrganizationSuggestionMapper
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option
import ru.telvoro.dadata.data.network.api.RestApi
import ru.telvoro.dadata.data.network.dto.BoundBodyParam
import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound.AREA
import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound.CITY
import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound.REGION
import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound.SETTLEMENT
import ru.telvoro.dadata.data.network.dto.BoundBodyParam.Bound.STREET
import ru.telvoro.dadata.data.network.dto.CoordinatesBody
import ru.telvoro.dadata.data.network.dto.CountryBody
import ru.telvoro.dadata.data.network.dto.EmailDto
import ru.telvoro.dadata.data.network.dto.FioBody
import ru.telvoro.dadata.data.network.dto.FmsUnitBody
import ru.telvoro.dadata.data.network.dto.LocationId
import ru.telvoro.dadata.data.network.dto.SuggestionsInBoundsBody
import ru.telvoro.dadata.data.network.dto.SuggestionsInLocationWithBoundsBody
import ru.telvoro.dadata.data.network.dto.SuggestionsParams
import ru.telvoro.dadata.data.network.dto.SuggestsResponse
import ru.telvoro.dadata.domain.repo.DadataRepository

class DadataRepositoryImpl(
    private val restApi: RestApi,
    private val addressMapper: AddressSuggestionMapper,
    private val fioMapper: FioSuggestionMapper,
    private val countryMapper: CountrySuggestionMapper,
    private val emailMapper: EmailSuggestionMapper,
    private val fmsUnitMapper: FmsUnitSuggestionMapper,
    private val organizationMapper: OrganizationSuggestionMapper
) : DadataRepository {

    /**
     * Keeps at most one location id per bound, and entries persist across calls. REGION is written
     * by setAddressOption, AREA by setBankOption, and CITY and SETTLEMENT by setOptions.
     * suggestWithBounds only reads the bounds it is given as intermediate.
     */
    internal val boundIds: EnumMap<BoundBodyParam.Bound, String> =
        EnumMap(BoundBodyParam.Bound::class.java) //locations of bounds

    override suspend fun findPartySuggestions(query: String, limit: Int?): List<Dadata.Address> {
        // From and to are both STREET, and any stored city or settlement id narrows the request.
        val bound = STREET
        return suggestWithBounds(query, bound, bound, setOf(CITY, SETTLEMENT), limit)
    }

    override suspend fun findAddressSuggestions(query: String): List<Dadata.Country> {
        val response = restApi.getCountry(CountryBody(query))
        // Country suggestions for the raw query, with no limit or bounds applied.
        return response.suggestions?.map(countryMapper::map) ?: emptyList()
    }

    override suspend fun findNameSuggestions(query: String, limit: Int?): List<Dadata.Address> {
        // Area-level search narrowed only by a stored region id. For example, after
        // setAddressOption stores "r1", ids becomes [(REGION, "r1")] and the location-with-bound
        // endpoint is used.
        val bound = AREA
        return suggestWithBounds(query, bound, bound, setOf(REGION), limit)
    }

    override suspend fun findAddressByGeoLocation(
        latitude: Double,
        longitude: Double
    ): List<Dadata.Address> {

        // Latitude and longitude are passed through unchanged, with no range check here.
        val body = CoordinatesBody(
            lat = latitude,
            lon = longitude
        )

        return restApi.getSuggestionsByCoordinates(body).toAddresses()
    }

    override suspend fun findPhoneSuggestions(query: String): List<Dadata.Organization> {
        // Only query and branch_type are set, and branch_type is fixed to "MAIN" for every call.
        val body = SuggestionsParams(
            query = query,
            branch_type = "MAIN"
        )

        val response = restApi.getMainOrganizationDetail(body)

        return response.suggestions?.map(organizationMapper::map) ?: emptyList()
    }

    override suspend fun findEmailSuggestions(query: String): List<Dadata.Email> {
        val response = restApi.getEmail(EmailDto(query))
        return response.suggestions?.map(emailMapper::map) ?: emptyList()
    }

    override suspend fun findPostalSuggestions(query: String): List<Dadata.FmsUnit> {
        val response = restApi.getFmsUnit(FmsUnitBody(query))
        return response.suggestions?.map(fmsUnitMapper::map) ?: emptyList()
    }

    override suspend fun findBankSuggestions(query: String, limit: Int?): List<Dadata.Address> {
        // This is the only search whose from and to bounds differ, SETTLEMENT to CITY. It is
        // narrowed by stored area and region ids.
        return suggestWithBounds(query, SETTLEMENT, CITY, setOf(AREA, REGION), limit)
    }

    override suspend fun findIdSuggestions(query: String): List<Dadata.Fio> {
        // The second FioBody argument is always null, so only the query varies.
        val body = FioBody(query, null)

        val response = restApi.getFio(body)

        return response.suggestions?.map(fioMapper::map) ?: emptyList()
    }

    override suspend fun findCurrencySuggestions(query: String, limit: Int?): List<Dadata.Address> {
        // With no intermediate bounds, ids is always empty, so this always takes the plain
        // in-bounds request and ignores every stored id.
        val bound = REGION
        return suggestWithBounds(query, bound, bound, emptySet(), limit)
    }

    override suspend fun findAssociatedSuggestions(query: String): List<Dadata.Organization> {
        // Only the query is set; the request goes to getOrganizationByHid instead of
        // getMainOrganizationDetail.
        val body = SuggestionsParams(query)

        val response = restApi.getOrganizationByHid(body)

        return response.suggestions?.map(organizationMapper::map) ?: emptyList()
    }

    override suspend fun findFioSuggestions(
        query: String,
        limit: Int?,
        countryOnly: Boolean
    ): List<Dadata.Address> {

        // The local query shadows the String parameter. With countryOnly, locations carries a
        // single map of "country" to "*". Otherwise it is null, and a null limit is passed as a
        // null count.
        val query = SuggestionsParams(
            query = query,
            count = limit,
            locations = if (countryOnly) listOf(mapOf("country" to "*")) else null
        )

        return restApi.getAddress(query).toAddresses()
    }

    override suspend fun findAddressInBounds(
        query: String,
        locationId: String,
        bounds: List<Map<String, String>>
    ): List<Dadata.Organization> {

        // locationId goes into locations_geo and the caller's bounds are sent unchanged as
        // filters.
        val body = SuggestionsParams(
            query = query,
            locations_geo = locationId,
            filters = bounds
        )

        return restApi.getOrganization(body).suggestions?.map(organizationMapper::map) ?: emptyList()
    }

    override fun setAddressOption(id: Option<String>) {
        id.mapOption(REGION)
    }

    override fun setBankOption(id: Option<String>) {
        id.mapOption(AREA)
    }

    /**
     * Removes only REGION, the id that setAddressOption writes.
     */
    override fun clearAddressCache() {
        boundIds.remove(REGION)
    }

    /**
     * Removes both ids that setOptions writes, and these are the ids findPartySuggestions narrows
     * by.
     */
    override fun clearBankCache() {
        boundIds.remove(CITY)
        boundIds.remove(SETTLEMENT)
    }

    /**
     * Removes AREA, the id that setBankOption writes and findBankSuggestions reads.
     */
    override fun clearPartyCache() {
        boundIds.remove(AREA)
    }

    override fun setOptions(cityId: Option<String>, settlementId: Option<String>) {
        cityId.mapOption(CITY)
        settlementId.mapOption(SETTLEMENT)
    }

    /**
     * A value taken from the Option replaces any earlier id under bound. The lambda parameter is
     * called cityId whichever bound is passed.
     */
    private fun Option<String>.mapOption(bound: BoundBodyParam.Bound) =
        map { cityId -> boundIds[bound] = cityId }

    private suspend fun suggestWithBounds(
        query: String,
        from: BoundBodyParam.Bound,
        to: BoundBodyParam.Bound,
        intermediateBounds: Set<BoundBodyParam.Bound>,
        limit: Int?
    ): List<Dadata.Address> {
        // Keeps only the intermediate bounds that have a stored id, pairing each with its id.
        // Because of the filter, getValue cannot miss. setOf preserves insertion order, so pairs
        // follow the caller's order.
        val ids =
            intermediateBounds
                .filter { bound -> bound in boundIds }
                .map { bound -> Pair(bound, boundIds.getValue(bound)) }
        val bodyParam = BoundBodyParam(from)
        val bodyParam2 = BoundBodyParam(to)

        // With no stored ids, the plain in-bounds body is sent. Otherwise the else branch turns
        // each pair into a LocationId and folds them, starting from Empty, into one LocationDTO
        // through deepCopy, filling one field per bound kind.
        val response = if (ids.isEmpty()) {
            // A null limit becomes a count of 3, the same default as the located request below.
            val toBody = SuggestionsInBoundsBody(
                query = query,
                from_bound = bodyParam,
                to_bound = bodyParam2,
                count = limit ?: 3
            )
            restApi.getSuggestionsInBounds(toBody)
        } else {
            // Merge every known location id into a single location filter
            val ids = ids
                .map { (key, value) -> LocationId.newLocationIdInstance(value, key) }
                .fold(SuggestionsInLocationWithBoundsBody.LocationDTO.Empty()) { dto, id ->
                    when (id) {
                        is LocationId.RegionId -> dto.deepCopy(
                            SuggestionsInLocationWithBoundsBody.LocationDTO(region = id.id)
                        )
                        is LocationId.AreaId -> dto.deepCopy(
                            SuggestionsInLocationWithBoundsBody.LocationDTO(area = id.id)
                        )
                        is LocationId.CityId -> dto.deepCopy(
                            SuggestionsInLocationWithBoundsBody.LocationDTO(city = id.id)
                        )
                        is LocationId.SettlementId -> dto.deepCopy(
                            SuggestionsInLocationWithBoundsBody.LocationDTO(settlement = id.id)
                        )
                        is LocationId.StreetId -> dto.deepCopy(
                            SuggestionsInLocationWithBoundsBody.LocationDTO(street = id.id)
                        )
                    }
                }
                .toList()

            // locations receives the folded result. For example, stored CITY "c1" and SETTLEMENT
            // "s1" in findPartySuggestions produce a DTO carrying both ids.
            val toBody = SuggestionsInLocationWithBoundsBody(
                locations = ids,
                from_bound = bodyParam,
                to_bound = bodyParam2,
                count = limit ?: 3,
                query = query
            )
            restApi.getSuggestionsInLocationWithBound(toBody)
        }
        // Both branches produce a SuggestsResponse, so a single mapping step serves either
        // endpoint.
        return response.toAddresses()
    }

    /**
     * Shared by every address-returning call; a null suggestions list yields an empty list instead
     * of an error.
     */
    private fun SuggestsResponse.toAddresses() =
        suggestions?.map(addressMapper::map) ?: emptyList()
}
