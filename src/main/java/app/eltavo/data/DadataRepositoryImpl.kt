/*
 * Asks DadataActions for address suggestions with a count of 10 and drops any whose value is null,
 * so callers may get fewer entries.
 */
package app.eltavo.data

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.passportupdatingv2.DadataActions
import ru.telvoro.passportupdatingv2.domain.repo.DadataRepository

class DadataRepositoryImpl(
    private val dadataActions: DadataActions
) : DadataRepository {

    override suspend fun searchAddresses(query: String): List<Dadata.Address> =
        dadataActions.suggestAddresses(query, 10).filter { it.value != null }
}
