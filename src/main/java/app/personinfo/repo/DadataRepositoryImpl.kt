/*
 * Hands address suggestions to the actions object with the fixed argument 30. A null result throws
 * NullPointerException.
 */
package app.personinfo.repo

import ru.telvoro.personinfo.DadataActions
import ru.telvoro.personinfo.domain.repo.DadataRepository

class DadataRepositoryImpl(
    private val dadataActions: DadataActions,
) : DadataRepository {
    override suspend fun suggestAddress(value: String) =
        dadataActions.suggestAddresses(value, 30)!!
}
