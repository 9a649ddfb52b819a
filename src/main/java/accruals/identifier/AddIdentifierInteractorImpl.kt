/*
 * Passes identifiers unchanged to AddIdentifierRepository, one string via saveIdentifier or a list
 * via saveIdentifiers, with no filtering or checks.
 */
package accruals.identifier

import ru.telvoro.dordalio.domain.entity.IdentifierEntity
import ru.telvoro.dordalio.domain.interactor.AddIdentifierInteractor
import ru.telvoro.dordalio.domain.repo.AddIdentifierRepository

internal class AddIdentifierInteractorImpl(
    private val repository: AddIdentifierRepository
) : AddIdentifierInteractor {

    override suspend fun addIdentifiers(identifiers: List<IdentifierEntity>) {
        repository.saveIdentifiers(identifiers)
    }

    /**
     * The return type is inferred from whatever saveIdentifier returns.
     */
    override suspend fun addIdentifier(identifier: String) =
        repository.saveIdentifier(identifier)
}
