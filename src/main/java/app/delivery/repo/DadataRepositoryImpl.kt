/*
 * Finds addresses from a text query or from the device's current location, converting results with
 * AddressMapper. It also holds one shared address-change state in a MutableStateFlow that starts
 * as null. updateAddressState writes only while the state is null, so the first value kept stays
 * until clearAddressState resets it. getAddressState hands out the mutable flow itself, so holders
 * can observe it and can also set it directly.
 */
package app.delivery.repo

import app.delivery.mapper.AddressMapper
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.alledex.DadataActions
import ru.telvoro.alledex.LocationActions
import ru.telvoro.alledex.domain.entity.AddressChangeDataEntity
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.domain.repo.DadataRepository

// ──────────────────────────────────────────────────────────────────────────────
// DadataRepositoryImpl
// Реализация репозитория адресов.
// ──────────────────────────────────────────────────────────────────────────────
internal class DadataRepositoryImpl(
    private val dadata:                DadataActions,
    private val locationActions:       LocationActions,
    private val addressSuggestionMapper: AddressMapper,
) : DadataRepository {

    // Общее состояние изменения адреса
    private val addressState = MutableStateFlow<AddressChangeDataEntity?>(null)

    /**
     * Returns the same instance as the field, not a read-only view, so writes through it bypass
     * the only-if-null rule.
     */
    override fun getAddressState(): MutableStateFlow<AddressChangeDataEntity?> = addressState

    override fun clearAddressState() {
        // After this reset, the next updateAddressState call is accepted again.
        addressState.value = null
    }

    // Поиск подсказок адресов по введённой строке
    override suspend fun searchAddress(query: String): List<FormAddressEntity> {
        // Asks for 5 suggestions and drops those with a null value, so the list can hold fewer
        // than 5 entries or be empty.
        return dadata.suggestAddress(query, count = 5)
            .filter { it.value != null }
            .map { addressSuggestionMapper.map(it) as FormAddressEntity }
    }

    // Поиск адреса через текущее геолокационное местоположение устройства
    override suspend fun findLocationAddress(): FormAddressEntity? {
        // Returns null without querying for an address when no current location is available.
        val point = locationActions.getCurrentLocation() ?: return null
        // Keeps only the first result with a non-null value, and returns null if there is none.
        return dadata.lookupAddressByCoordinates(point.latitude, point.longitude)
            .firstOrNull { it.value != null }
            ?.let { addressSuggestionMapper.map(it) as FormAddressEntity }
    }

    /**
     * Сохраняем данные, только если текущее состояние пустое (null)
     * */
    override fun updateAddressState(data: AddressChangeDataEntity) {
        // The check and the write happen as one atomic step, and a rejected value is dropped
        // silently. For example, with state A an update to B leaves A, while after
        // clearAddressState an update to B stores B.
        addressState.compareAndSet(expect = null, update = data)
    }
}
