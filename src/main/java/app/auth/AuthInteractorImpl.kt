/*
 * Starts the three sign-in flows: login and password, phone number, and email-based access
 * recovery. Each request is built with metadata from AuthMetadataProvider and sent through
 * SsoRepository. The phone and email flows then request an SMS code and open the code-confirmation
 * screen. Those two steps run only after the repository call returns, so a failed request never
 * sends a code or navigates.
 */
package app.auth

import java.util.Locale
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.presentation.navigation.Router
import session.SessionMemory

class AuthInteractorImpl(
    private val smsInteractor: SmsInteractor,
    private val repository: SsoRepository,
    private val metaProvider: AuthMetadataProvider,
    private val sessionMemory: SessionMemory,
    private val router: Router,
) : AuthInteractor {

    /**
     * Builds MFA credentials from the login, the password and the MFA token held in session
     * memory. The repository's result is returned unchanged.
     */
    override suspend fun authenticate(
        login: String,
        password: String
    ) = repository.authByMfaCredentials(
        credentials = AuthEntity.MfaUsernamePassword(
            username = login,
            password = password,
            mfaToken = sessionMemory.getMfaToken().value,
            authType = "LOGIN_PASSWORD".lowercase(Locale.US),
            authMetadata = metaProvider.buildAuthMetadata()
        )
    )

    override suspend fun loginWithPassword(phone: PhoneNumber) {
        // The number is sent as digits only, taken from PhoneNumber.digits().
        repository.authByPhone(
            phone = AuthEntity.Phone(
                phone = phone.digits(),
                authMetadata = metaProvider.buildAuthMetadata()
            )
        )
        smsInteractor.requestSmsCode()
        // The screen receives the full PhoneNumber, not the digit string sent to the server.
        router.openCodeConfirm(confirmCodeType = CodeConfirmTypeEntity.Phone(phone))
    }

    override suspend fun recoverAccess(email: String) {
        // The request carries the session MFA token and metadata. The email address is passed only
        // to the confirmation screen.
        repository.authByEmailAddress(
            email = AuthEntity.Email(
                mfaToken = sessionMemory.getMfaToken().value,
                authMetadata = metaProvider.buildAuthMetadata()
            )
        )
        smsInteractor.requestSmsCode()
        router.openCodeConfirm(confirmCodeType = CodeConfirmTypeEntity.Email(email))
    }
}
