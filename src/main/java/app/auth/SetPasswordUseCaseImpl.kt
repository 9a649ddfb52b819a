/*
 * Implements SetPasswordUseCase with behaviour fixed by which public constructor is used, each
 * building the single lambda that setPassword runs. The SMS variant sends the password, resets SSO
 * preferences and passes the server response to the success handler. The change variant treats
 * metadata as the new AuthPassword and the password argument as the old one, adding install id and
 * build number.
 */
package app.auth

import ru.telvoro.sso.BuildConfigActions
import ru.telvoro.sso.domain.entity.AuthPassword
import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.interactor.ChangePasswordInteractor
import ru.telvoro.sso.domain.interactor.SendPasswordInteractor
import ru.telvoro.sso.domain.interactor.SetPasswordUseCase
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.infrastructure.SsoPreferences

class SetPasswordUseCaseImpl private constructor(
    // Chosen by the constructor: send a new password or change the current one
    private val impl: suspend (password: String, metadata: Any) -> Unit
) : SetPasswordUseCase {
    /**
     * Ignores metadata; preferences are reset only after sendPasswordBySms returns, so a throwing
     * send leaves them untouched.
     */
    constructor(
        sendPasswordInteractor: SendPasswordInteractor,
        successAuthHandlerInteractor: SuccessAuthHandlerInteractor,
        ssoPreferences: SsoPreferences
    ) : this(
        impl = { password, _ ->
            val response = sendPasswordInteractor.sendPasswordBySms(password)

            ssoPreferences.resetSettings()
            successAuthHandlerInteractor.handleAuthResponse(response)
        }
    )

    /**
     * Metadata must be an AuthPassword, otherwise the cast throws ClassCastException before
     * changePassword is called.
     */
    constructor(
        interactor: ChangePasswordInteractor,
        authMetadataProvider: AuthMetadataProvider,
        buildConfigActions: BuildConfigActions
    ) : this(
        impl = { password, metadata ->
            interactor.changePassword(
                profileCredentials = ProfileCredentialsEntity(
                    newPassword = (metadata as AuthPassword).value,
                    oldPassword = password,
                    installId = authMetadataProvider.buildAuthMetadata().installId,
                    buildNumber = buildConfigActions.buildNumber.toString(),
                ),
                changePasswordType = ChangePasswordType.DEFAULT,
            )
        }
    )

    /**
     * Exceptions from the chosen lambda propagate unchanged to the caller.
     */
    override suspend fun setPassword(password: String, metadata: Any) {
        impl(password, metadata)
    }
}
