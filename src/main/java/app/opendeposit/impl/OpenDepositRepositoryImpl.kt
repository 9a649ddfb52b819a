/*
 * Forwards each deposit-opening call to the REST API without mapping or caching. Document
 * generation always passes a null auth argument.
 */
package app.opendeposit.impl

import ru.telvoro.telratec.data.network.api.RestApi
import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity
import ru.telvoro.telratec.domain.repo.TelraTecRepository

internal class OpenDepositRepositoryImpl(private val api: RestApi) : TelraTecRepository {
    override suspend fun loadTelraTec(depositId: Long) =
        api.getTelraTec(depositId)

    override suspend fun submitOpenDepositRequest(request: OpenDepositRequestEntity) =
        api.openDeposit(request)

    override suspend fun generateDocument(documentRequest: GenerateDocumentEntity) =
        api.generateDocument(auth = null, documentRequest)

}
