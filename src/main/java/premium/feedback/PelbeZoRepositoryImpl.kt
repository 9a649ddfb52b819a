/*
 * Adapts the manager repository to the REST API, mapping the notification flag to 1 or 0 and
 * turning any manager request response other than 201 into an HttpException.
 */
package premium.feedback

import retrofit2.HttpException
import ru.telvoro.pelbezo.data.network.api.RestApi
import ru.telvoro.pelbezo.domain.repo.PelbeZoRepository

internal class PelbeZoRepositoryImpl(
    private val api: RestApi
) : PelbeZoRepository {

    override suspend fun fetchManagerInfo() = api.getManager()

    override suspend fun fetchBackupManager(): Int =
        api.getNotification().run { if (needNotify) 1 else 0 }

    override suspend fun fetchManagerStatus() {
        api.requestManager().also {
            if (it.code() != 201) throw HttpException(it)
        }
    }
}
