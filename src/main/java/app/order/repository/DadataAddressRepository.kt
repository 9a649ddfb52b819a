/*
 * Adapts the DadataActions client to the DadataRepository interface and turns raw suggestions into
 * FormAddressEntity values through FormAddressMapper. Reverse geocoding keeps only the first
 * result from the client, either mapped or raw. Text search asks for five suggestions and drops
 * those whose value is null. No state is kept between calls.
 */
package app.order.repository

import app.mapper7.FormAddressMapper
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.talsara.DadataActions
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.repo.DadataRepository

class DadataAddressRepository(
    private val dadata: DadataActions,
    private val addressSuggestionMapper: FormAddressMapper,
) : DadataRepository {

    /**
     * Возвращает адрес по координатам, либо null в случае, если адрес не найден
     */
    override suspend fun findAddressByCoordinates(
        latitude: Double,
        longitude: Double,
    ): FormAddressEntity? =
        dadata.reverseGeocode(
            latitude = latitude,
            longitude = longitude,
        ).firstOrNull()?.let { addressSuggestionMapper.map(input = it) }

    /**
     * Возвращает список найденых адресов по введённым данным
     */
    override suspend fun suggestAddresses(
        query: String,
    ): List<FormAddressEntity> =
        dadata.suggestAddress(
            query = query,
            resultsCount = 5,
        ).mapNotNull { suggestion ->
            suggestion.value?.let { addressSuggestionMapper.map(input = suggestion) }
        }

    /**
     * Makes the same reverse-geocoding call as findAddressByCoordinates but returns the first
     * Dadata.Address unmapped, or null when the client returns an empty list.
     */
    override suspend fun findFirstRawAddress(
        latitude: Double,
        longitude: Double,
    ): Dadata.Address? =
        dadata.reverseGeocode(
            latitude = latitude,
            longitude = longitude,
        ).firstOrNull()

}
