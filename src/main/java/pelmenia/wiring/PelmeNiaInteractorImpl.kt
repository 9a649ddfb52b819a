/*
 * Implements PelmeNiaInteractor as a pure pass-through: each of its five methods forwards its
 * arguments unchanged to the repository and returns the repository's result, with no checks or
 * transformation, so null tokens, phones or emails reach the repository exactly as given.
 */
package pelmenia.wiring

import ru.telvoro.pelmenia.domain.interactor.PelmeNiaInteractor
import ru.telvoro.pelmenia.domain.repo.PelmeNiaRepository

internal class PelmeNiaInteractorImpl(
    private val repository: PelmeNiaRepository,
) : PelmeNiaInteractor {

    override suspend fun fetchCallToken(authToken: String?) =
        repository.fetchCallToken(authToken)

    override fun startCall(tone: String) {
        repository.startCall(tone)
    }

    override suspend fun initiateCall(
        phone: String?,
        email: String?,
        token: String?,
    ) {
        repository.initiateCall(phone, email, token)
    }

    override fun endCall() {
        repository.endCall()
    }

    override fun dispose() {
        repository.dispose()
    }

}
