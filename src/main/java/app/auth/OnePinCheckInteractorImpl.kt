/*
 * Checks a one-PIN entry and keeps one attempt counter in sync across an internal and several
 * external auth-information repositories. checkPin first compares the stored token-key hash with
 * the configured key, logging out and resetting the entrance flow on a mismatch. It then decrypts
 * the stored PIN with a key derived from the entered PIN and compares the two. Success writes the
 * attempt limit to every repository, and failure writes one less than the lowest count among
 * repositories that have a PIN set.
 */
package app.auth

import app.logging2.LoggerHolder
import crypto.EncryptedPayload
import cryptoutil.CryptoUtils
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.repo.v2.AuthInformationRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository
import ru.telvoro.sso.infrastructure.security.PinManager

class OnePinCheckInteractorImpl(
    private val externalRepositories: List<AuthInformationRepository>,
    private val internalRepository: InternalAuthInformationRepository,
    private val logoutInteractor: LogoutInteractor,
    private val entranceInteractor: EntranceInteractor,
    private val pinManager: PinManager,
    private val configsActions: ConfigsActions
) : OnePinCheckInteractor {

    /**
     * Only repositories reporting a PIN set count, and the smallest value wins, so counts 3 and 5
     * give 3. With none set, the result is 0.
     */
    override fun getRemainingAttempts(): Int {
        return (externalRepositories + internalRepository)
            .map { it.getAuthInformation() }
            .filter { it.isOnePinSet }
            .minOfOrNull { it.attemptsLeft } ?: 0
    }

    override fun checkPin(onePin: String): Boolean {
        // the stored token key must match the current one, otherwise the session is dropped
        if (pinManager.hasPin()) {
            val actualTokenKey = configsActions.getTokenKey()
            // Only a hash of the token key is stored, so the current key is hashed before
            // comparing.
            if (pinManager.prefs.getString(TOKEN_PR_KEY, "") == CryptoUtils.hash(actualTokenKey))
                pinManager.tokenKey = actualTokenKey
            else {
                logoutInteractor.logout()
                entranceInteractor.reset()
            }
        }

        val storedPin = pinManager.encodeToBase64()
        // A missing PIN entry short-circuits to false without decrypting, and a security or
        // encoding exception also counts as a wrong PIN.
        val pinValid = try {
            pinManager.prefs.contains(PIN_PR_KEY)
                && onePin == pinManager.cipherFallback.decryptWithFallback(
                pinManager.prefs,
                true,
                EncryptedPayload(
                    pinManager.prefs
                        .getString(PIN_PR_KEY, "0000")
                ),
                CryptoUtils.generateKeyFromPassword(
                    onePin,
                    storedPin
                ),
                PIN_PR_KEY,
                pinManager.crashlytics,
            )

        } catch (e: GeneralSecurityException) {
            LoggerHolder.logError()
            false
        } catch (e: UnsupportedEncodingException) {
            LoggerHolder.logError()
            false
        }

        if (pinValid) {
            setRemainingAttempts(ATTEMPTS_LIMIT)
        } else {
            // With no repository having a PIN set, getRemainingAttempts returns 0, so this writes
            // -1.
            setRemainingAttempts(getRemainingAttempts() - 1)
        }

        return pinValid
    }


    override fun setRemainingAttempts(attemptsLeft: Int) {
        (externalRepositories + internalRepository)
            .forEach { it.updateAttempts(attemptsLeft) }
    }

    companion object {
        private const val TOKEN_PR_KEY = "sso_token_pr_key"
        private const val PIN_PR_KEY = "sso_pin_pr_key"
        private const val ATTEMPTS_LIMIT = 5
    }
}
