/*
 * Changes or confirms a password according to ChangePasswordType and then finishes authentication.
 * Each type maps to one repository call. The returned response is stored in authDataStorage,
 * preferences are reset, and the response goes to successAuthHandler. For CARD, analytics success
 * and fail events are sent. An SsoUserException becomes either a CredentialsException carrying the
 * server message or a generic server error shown through the router. Other exceptions propagate.
 */
package app.auth

import app.auth5.SsoSessionStorage
import app.resources11.StringResources
import ru.telvoro.businessmodel.authentication.AuthEvent
import ru.telvoro.businessmodel.authentication.LoginType
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.interactor.ChangePasswordInteractor
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider
import ru.telvoro.sso.infrastructure.exception.CredentialsException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.uiext.nonNullString

internal class PasswordChanger(
    private val router: Router,
    private val ssoRepository: SsoRepository,
    private val authDataStorage: AuthDataStorage,
    private val ssoPreferences: SsoPreferences,
    private val sessionMemory: SsoSessionStorage,
    private val authMetadataProvider: AuthMetadataProvider,
    private val authEventsProvider: AuthEventsProvider,
    private val successAuthHandler: SuccessAuthHandlerInteractor,
) : ChangePasswordInteractor {

    override suspend fun changePassword(profileCredentialsEntity: ProfileCredentialsEntity, type: ChangePasswordType) {
        try {
            // ONE_PIN and ONE_PIN_TIMEOUT share the changePassword call with waiting set to false.
            // CARD calls authWithPassword and CARD_FINISH calls verifyPassword. Both build the
            // login from the session's secret password entity.
            val authResponse = when (type) {
                ChangePasswordType.ONE_PIN,
                ChangePasswordType.ONE_PIN_TIMEOUT -> {
                    ssoRepository.changePassword(profileCredentialsEntity, type, waiting = false)
                }

                ChangePasswordType.CARD -> {
                    ssoRepository.authWithPassword(
                        AuthEntity.Password(
                            password = requireNotNull(profileCredentialsEntity.password),
                            login = requireNotNull(sessionMemory.getSecretPasswordEntity().value),
                            metadata = authMetadataProvider.buildAuthMetadata(),
                        )
                    )
                }

                ChangePasswordType.CARD_FINISH -> {
                    ssoRepository.verifyPassword(
                        AuthEntity.Password(
                            password = requireNotNull(profileCredentialsEntity.password),
                            login = requireNotNull(sessionMemory.getSecretPasswordEntity().value),
                            metadata = authMetadataProvider.buildAuthMetadata(),
                        )
                    )
                }
            }

            // Inside with, username and this refer to authResponse. The response is handed on only
            // after the token is stored and settings are reset.
            with(authResponse) {
                authDataStorage.storeAccessToken(username)
                ssoPreferences.resetSettings()
                successAuthHandler.handleAuthResponse(this)
            }

            // The success event is sent only for CARD, not for CARD_FINISH or the one-pin types.
            if (type == ChangePasswordType.CARD) {
                authEventsProvider.sendAuthEvent(AuthEvent.Success(LoginType.TEMPORARY))
            }
        } catch (e: SsoUserException) {
            val isCardChange = type == ChangePasswordType.CARD
            val error = e.description
            // The first error's message wins over the description. For example, errors containing
            // one entry with message "X" throws CredentialsException("X"). A null or empty errors
            // list leaves message null, so errorMsg falls back to the description, made non-null
            // by nonNullString.
            val firstError = error.errorList?.errors?.firstOrNull()
            val message = firstError?.message
            val defaultMessage = error.description.nonNullString()
            val errorMsg = message ?: defaultMessage
            if (isCardChange) {
                authEventsProvider.sendAuthEvent(AuthEvent.Fail(LoginType.TEMPORARY, errorMsg, throwable = e))
            }
            // An empty-string message is not null, so it becomes errorMsg. It still takes the
            // router branch and shows error_server_internal instead of throwing.
            if (!message.isNullOrEmpty()) {
                throw CredentialsException(message)
            } else {
                router.showMessageRes(StringResources.error_server_internal)
            }
        }
    }
}
