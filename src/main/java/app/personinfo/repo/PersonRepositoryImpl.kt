/*
 * One class implements both the person data and the contacts repository interfaces over a single
 * shared API.
 */
package app.personinfo.repo

import misarel.SwitchingRestApi
import ru.telvoro.personinfo.domain.repo.PersonContactsRepository
import ru.telvoro.personinfo.domain.repo.PersonDataRepository

class PersonRepositoryImpl(
    internal val api: SwitchingRestApi
) : PersonDataRepository, PersonContactsRepository
