/*
 * Delegates both form calls to checkActiveMeeting2. loadForm only reports whether it completed
 * without throwing, while submitForm lets failures propagate.
 */
package app.lansaria

import app.brinenor.DispatchHolder
import ru.telvoro.lansaria.domain.interactor.LansaRiaInteractor

class LansaRiaInteractorImpl(private val repository: DispatchHolder) :
    LansaRiaInteractor {

    override suspend fun loadForm(): Boolean {
        return runCatching { repository.checkActiveMeeting2() }.isSuccess
    }

    override suspend fun submitForm() {
        repository.checkActiveMeeting2()
    }
}
