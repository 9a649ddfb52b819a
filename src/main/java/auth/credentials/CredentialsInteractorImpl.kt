/*
 * Implements ChangeCredentialsInteractor by sending each of its three credential changes (profile
 * credentials, login and password) through execute and awaiting the result, so every method
 * suspends until its single call has finished.
 */
package auth.credentials

import authsettings.continuation.AuthCredentialsRepository
import coroutines.execute
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ProfileCredentialsEntity
import ru.telvoro.authsettings.domain.interactor.ChangeCredentialsInteractor

class CredentialsInteractorImpl(
    val ssoActions: SsoActions,
    private val repository: AuthCredentialsRepository,
) : ChangeCredentialsInteractor {

    /**
     * The entity goes unchanged to changeProfileCredentialsNew; the login and password methods
     * follow the same wrap-and-await pattern.
     */
    override suspend fun changeProfileCredentials(credentialsEntity: ProfileCredentialsEntity) {
        execute { changeProfileCredentialsNew(credentialsEntity) }.await()
    }

    override suspend fun changeLogin(changeProfileCredentialsEntity: ChangeLoginEntity) {
        execute { changeProfileLogin(changeProfileCredentialsEntity) }.await()
    }

    override suspend fun changePassword(changeProfileCredentialsEntity: ChangePasswordEntity) {
        execute { changeProfilePassword(changeProfileCredentialsEntity) }.await()
    }


}
