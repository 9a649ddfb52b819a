/*
 * Verifies a code word by hashing it with the login and checking the hash through the SSO
 * repository. It then opens the password screen, with a type that depends on the stored auth flow
 * type and a recovery flag from the server result.
 */
package app.auth

import app.auth5.AuthTypeSetting
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.sso.CodeWordActions
import ru.telvoro.sso.domain.interactor.CodeWordInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.navigation.Router

class CodeWordInteractorImpl(
    private val codeWordActions: CodeWordActions,
    private val ssoRepository: SsoRepository,
    private val router: Router,
    private val authFlowTypeMemory: AuthTypeSetting
) : CodeWordInteractor {
    override suspend fun verifyCodeWord(codeWord: String, login: String) {

        val hashedCodeWord = codeWordActions.hashCodeWord(codeWord, login)

        val result = ssoRepository.checkLoginExists(hashedCodeWord)

        val allowedRecovery = result.allowedRecovery
        // An EXIST flow opens the Standard screen, and any other flow type opens AlreadyClient.
        val existClient = authFlowTypeMemory.getAuthType2() == AuthFlowType.EXIST

        val passwordState =
            if (existClient) PasswordScreenType.Standard else PasswordScreenType.AlreadyClient
        // A null allowedRecovery from the repository falls back to true.
        router.openPasswordScreen(passwordState, allowedRecovery ?: DEFAULT_ALLOWED_RECOVERY)
    }

    companion object {
        private const val DEFAULT_ALLOWED_RECOVERY = true
    }
}
