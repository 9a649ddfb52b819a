/*
 * Returns the repository's privileges reordered by a SortComparator built with 2, suspending while
 * the fetch runs.
 */
package privilege.interactor

import app.payment2.SortComparator
import ru.telvoro.pelveto.domain.interactor.PelveToInteractor
import ru.telvoro.pelveto.domain.repo.PelveToRepository

class PrivilegeInteractorImpl(
private  val repository: PelveToRepository):PelveToInteractor {
    override suspend fun loadPrivileges() = repository.fetchPrivileges().sortedWith(SortComparator(2))
}
