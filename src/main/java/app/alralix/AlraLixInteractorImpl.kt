/*
 * Implements the requisites interactor by passing each deposit id unchanged to the repository:
 * getRequisites calls fetchRequisites, and loadRequisites calls observeRequisites.
 */
package app.alralix

import ru.telvoro.accountrequisitesv2.domain.interactor.AlraLixInteractor
import ru.telvoro.accountrequisitesv2.domain.repo.AlraLixRepository

class AlraLixInteractorImpl(
    val repository: AlraLixRepository
) : AlraLixInteractor {

    override suspend fun getRequisites(depositId: Long) =
        repository.fetchRequisites(depositId)

    override suspend fun loadRequisites(depositId: Long) =
        repository.observeRequisites(depositId)

}
