/*
 * Fetches up to 5 address suggestions for a query, drops any without a value or street, and maps
 * the rest to form entities, so 5 suggestions with 2 missing streets yield 3.
 */
package lansaria.dadata

import app.mapper.FormAddressMapper
import ru.telvoro.lansaria.DadataActions
import ru.telvoro.lansaria.domain.entity.FormAddressEntity
import ru.telvoro.lansaria.domain.repo.DadataRepository

class DadataAddressRepository(
    private val dadataActions: DadataActions,
    private val addressMapper: FormAddressMapper
) : DadataRepository {

    override suspend fun searchAddresses(query: String): List<FormAddressEntity> {
        return dadataActions.searchSuggestionsFiltered(query, 5)
            .filter { it.value != null && it.street != null }
            .map { addressMapper.map(it) }
    }
}
