/*
 * Reports the root checker's verdict as text or as a Boolean; each method calls getChecker once
 * per call and keeps no result.
 */
package rootcheck.api

import rootcheck.NotRooted
import rootcheck.Rooted

import ru.telvoro.rootcheck.RootCheckApi
import ru.telvoro.rootcheck.infrastructure.checker.RootChecker

class RootCheckApiImpl(val rootChecker: RootChecker): RootCheckApi {

    override fun getStatusMessage(): String {
        // The when has no else branch, so it compiles only because NotRooted and Rooted cover
        // every result; a rooted device yields "true (<details>)".
        return when (val result = rootChecker.getChecker()) {
            is NotRooted -> "false"
            is Rooted -> "true (${result.details})"
        }
    }

    override fun isDeviceRooted(): Boolean {
        return rootChecker.getChecker() is Rooted
    }
}
