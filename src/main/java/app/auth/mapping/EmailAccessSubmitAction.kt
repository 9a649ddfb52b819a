/*
 * Submits the email from the access-via-email step as an AccessViaEmail chain step. If the
 * response is non-null, it saves the email in authentication memory under a key built from
 * AuthSessionStore.properties[3], then routes to the allowed steps. In every case, reducer kind 1
 * then clears the invalid-email flag.
 */
package app.auth.mapping

import app.bundle.BundleFactory

class EmailAccessSubmitAction(
    val presenter: app.auth.mapping.AccessViaEmailViewModel
) {
    suspend fun invoke() {
        val responseEntity = presenter.chainFlowInteractor.executeStep(
            ru.telvoro.authentication.domain.entity.ChainStepEntity.AccessViaEmail(
                email = (presenter.stateData as auth.mapping.AccessViaEmailViewState).emailValue
            )
        )
        if (!(responseEntity == null)) {
            val emailToStore = (presenter.stateData as auth.mapping.AccessViaEmailViewState).emailValue
            val memory = presenter.authenticationMemory
            val key = BundleFactory.getValue(
                memory, app.authsession.AuthSessionStore.properties[3]
            )
            // A null email removes any earlier stored entry instead of keeping a stale one.
            if (emailToStore == null) {
                memory.remove(key)
            } else {
                memory.put(emailToStore, key)
            }
            // false is passed here, while SecretWordSubmitAction passes true.
            presenter.router.showSteps(responseEntity.allowedSteps, false)
        }
        presenter.updateState(app.auth.mapping.StateUpdateReducer(1))
    }
}
