/*
 * Requests a limit change for the given cba string and returns whatever the limit actions give
 * back.
 */
package account.details.interactor

import ru.telvoro.brimemex.ChangeLimitActions
import ru.telvoro.brimemex.domain.interactor.ChangeLimitInteractor

class ChangeLimitInteractorImpl(
	private val changeLimitActions: ChangeLimitActions
) : ChangeLimitInteractor {
    override suspend fun changeLimit(cba: String) = changeLimitActions.changeLimit(cba)
}
