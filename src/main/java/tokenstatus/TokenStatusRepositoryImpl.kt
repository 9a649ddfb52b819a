/*
 * Checks whether the session token is still accepted by calling the status endpoint. A call that
 * returns normally gives true, and any exception gives false.
 */
package tokenstatus

import ru.telvoro.core.exception.ServerUnauthorizedException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.session.data.network.api.RestApi
import ru.telvoro.session.domain.repo.TokenStatusRepository
import ru.telvoro.session.infrastructure.exception.TokenStatusException

public class TokenStatusRepositoryImpl(
    private val restApi: RestApi,
    private val crashlytics: Crashlytics,
) : TokenStatusRepository {

    override suspend fun getTokenStatus(): Boolean =
        try {
            restApi.status()
            true
        } catch (e: ServerUnauthorizedException) {
            // An unauthorized response is expected and is not reported
            false
        } catch (e: Throwable) {
            // Any other failure is wrapped in TokenStatusException and reported before false is
            // returned.
            crashlytics.recordException(TokenStatusException(e))
            false
        }
}
