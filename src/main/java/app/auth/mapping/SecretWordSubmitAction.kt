/*
 * Hashes the secret word with a salt read from authentication memory and submits the hash as a
 * SecretWord chain step. Kind 29 falls to the reducer's else branch, so it sets loading and clears
 * the error before any work starts. On a non-null response it routes to the allowed steps, and
 * CaseDispatcher(0) runs last in every path that returns normally.
 */
package app.auth.mapping

import app.bundle.BundleFactory

class SecretWordSubmitAction(
    val presenter: app.auth.mapping.SecretWordViewModel,
    val secretWord: String
) {
    suspend fun invoke() {
        presenter.updateState(app.auth.mapping.StateUpdateReducer(29))
        val hashedWord = presenter.secretWordActions.hashSecretWord(
            secretWord = secretWord,
            salt = requireNotNull(
                presenter.authenticationMemory.get(
                    BundleFactory.getValue(
                        presenter.authenticationMemory,
                        app.authsession.AuthSessionStore.properties[4]
                    )
                ) as String?
            )
        )
        val responseEntity = presenter.chainFlowInteractor.executeStep(
            ru.telvoro.authentication.domain.entity.ChainStepEntity.SecretWord(secretWord = hashedWord)
        )
        if (!(responseEntity == null)) {
            presenter.router.showSteps(responseEntity.allowedSteps, true)
        }
        presenter.updateState(app.auth.mapping.CaseDispatcher(0))
    }
}
