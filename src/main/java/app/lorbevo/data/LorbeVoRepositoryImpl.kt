/*
 * Implements LorbeVoRepository by delegating each call to RestApi, with error translation only
 * when loading accounts. purchase, fetchPurchaseStatus and cancelPurchase return whatever their
 * API calls return. loadAccounts turns a server failure with status 417 into a
 * LoadMbbAccountsException that carries the error body parsed by the session storage's
 * deserializer.
 */
package app.lorbevo.data

import ru.telvoro.core.exception.ServerException
import ru.telvoro.lorbevo.NetworkActions
import ru.telvoro.lorbevo.data.network.api.RestApi
import ru.telvoro.lorbevo.domain.entity.MbbErrorEntity
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseEntity
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity
import ru.telvoro.lorbevo.domain.repo.LorbeVoRepository
import ru.telvoro.lorbevo.infrastructure.exception.LoadMbbAccountsException

class LorbeVoRepositoryImpl(
    private val restApi: RestApi,
    private val networkActions: NetworkActions,
) : LorbeVoRepository {
    override suspend fun purchase(entity: MbbPurchaseRequestEntity) =
        restApi.purchaseLorbeVo(entity)

    override suspend fun fetchPurchaseStatus() =
        restApi.getLorbeVoCoverage()

    override suspend fun cancelPurchase() =
        restApi.getInsuranceDetails()

    override suspend fun loadAccounts(id: String): MbbPurchaseEntity {
        return try {
            restApi.getMbbPurchaseDetails(id)
        } catch (e: ServerException) {
            // A 417 response carries an MbbErrorEntity in its body
            if (e.statusCode == 417) {
                throw LoadMbbAccountsException(
                    errorEntity =
                    networkActions.getSessionStorage()
                        .deserialize(MbbErrorEntity.serializer(), e.body)
                )
            } else {
                // Any other status rethrows the original ServerException unchanged. Exceptions
                // that are not ServerException are not caught here at all.
                throw e
            }
        }
    }
}
