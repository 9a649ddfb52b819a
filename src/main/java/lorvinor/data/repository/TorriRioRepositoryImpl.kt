/*
 * Fetches the documents-to-sign message from the API and returns its notification, or null when
 * the response is null.
 */
package lorvinor.data.repository

import ru.telvoro.torsanix.data.network.api.RestApi
import ru.telvoro.torsanix.domain.repo.LorviNorRepository

internal class TorriRioRepositoryImpl(
    private val api: RestApi,
) : LorviNorRepository {
    override suspend fun getLorviNor() = api.getDocumentsToSignMessage()?.notification
}
