/*
 * Implements the BraviTro CBRPM actions so that none of them ever completes. Each of the nine
 * members first resolves BraviTroApiProvider.api(), discards the result and then throws
 * NullPointerException. Declared results such as Boolean and CbrpmState are never produced, and
 * arguments such as license and password are ignored.
 */
package app.bridge3

import cbrpm.CbrpmState
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions

/**
 * Every member resolves BraviTroApiProvider.api() and then always throws NullPointerException.
 * No property returns a value and no action completes, so callers must not reach these members.
 */
class BraviTroCbrpmStub : BraviTroCbrpmActions {
    override fun isCbrpmActive(): Boolean
        {
            // api() runs before the throw, so a failure while resolving the provider surfaces as
            // its own exception and not as the NullPointerException.
            BraviTroApiProvider.api()
            throw NullPointerException()
        }

    override fun isCodeRequired(): Boolean
        {
            BraviTroApiProvider.api()
            throw NullPointerException()
        }

    override fun startRegistration() {
        BraviTroApiProvider.api()
        throw NullPointerException()
    }

    override fun setPhoneNumber(license: String) {
        BraviTroApiProvider.api()
        throw NullPointerException()
    }

    override fun confirmCbrpm() {
        BraviTroApiProvider.api()
        throw NullPointerException()
    }

    override fun getCbrpmSettings(): Any
        {
            BraviTroApiProvider.api()
            throw NullPointerException()
        }

    override fun submitCode(password: String) {
        BraviTroApiProvider.api()
        throw NullPointerException()
    }

    override fun getCbrpmState(): CbrpmState
        {
            BraviTroApiProvider.api()
            throw NullPointerException()
        }

    override fun getCbrpmResult(): Any
        {
            BraviTroApiProvider.api()
            throw NullPointerException()
        }
}
