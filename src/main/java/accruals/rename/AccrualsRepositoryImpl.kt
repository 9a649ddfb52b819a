/*
 * Adapts RestApi calls to the AccrualsRepository interface. Each suspend method makes one API call
 * and converts between domain entities and request or response DTOs. Unsuccessful HTTP responses
 * are turned into exceptions by CommonUtils.mapHttpException with the injected
 * CoreExceptionMapper. Some methods return the API result unchanged. No mutable state is kept, so
 * calls are independent and may come in any order.
 */
package accruals.rename

import accruals.common.CommonUtils
import accruals.mapper.ProviderMapper
import app.subscription.mapping2.SubscriptionMapper
import java.net.HttpURLConnection
import ru.telvoro.accruals.data.network.api.RestApi
import ru.telvoro.accruals.data.network.dto.AccrualTypeDto
import ru.telvoro.accruals.data.network.dto.CreateSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.CreateTollRoadSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.RemoveAccrualRequestDto
import ru.telvoro.accruals.data.network.dto.RenameAccrualRequestDto
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.accruals.domain.entity.SubscriptionableProviderEntity
import ru.telvoro.accruals.domain.exception.IncorrectAddressException
import ru.telvoro.accruals.domain.exception.NoSubscriptionsException
import ru.telvoro.accruals.domain.repo.AccrualsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

internal class AccrualsRepositoryImpl(
    private val api: RestApi,
    private val exceptionMapper: CoreExceptionMapper,
    private val entityMapper: SubscriptionMapper,
    providerMapper: ProviderMapper,
) : AccrualsRepository {

    /**
     * Returns the getAccrualStory result as-is, with no status check here.
     */
    override suspend fun fetchAccruals() = api.getAccrualStory()

    /**
     * Forwards i and s unchanged to api.getInvoices and returns its result.
     */
    override suspend fun updateAccrualRecord(i: Int, s: String) = api.getInvoices(i, s)

    override suspend fun fetchInvoices(s: String) {

        // Sends s to removeInvoice; any non-2xx response becomes the mapped exception, otherwise
        // the method returns Unit.
        val response = api.removeInvoice(s)
        if (!response.isSuccessful) {
            throw CommonUtils.mapHttpException(response, exceptionMapper)
        }
    }

    override suspend fun deleteInvoice(s: String) {
        val response = api.createSubscriptionByAddress(CreateSubscriptionRequestDto(address = s))
        // The 400 check must come before the isSuccessful check, because 400 is also unsuccessful
        // and would otherwise surface as the generic mapped exception instead of
        // IncorrectAddressException.
        if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            throw IncorrectAddressException()
        }
        if (!response.isSuccessful) {
            throw CommonUtils.mapHttpException(response, exceptionMapper)
        }
    }

    override suspend fun fetchAccrualDetails(s: String) {

        // s becomes the toll-road subscription request body; only the success flag of the response
        // is inspected.
        val response = api.createTollRoadSubscription(CreateTollRoadSubscriptionRequestDto(s))
        if (!response.isSuccessful) {
            throw CommonUtils.mapHttpException(response, exceptionMapper)
        }
    }

    override suspend fun renameAccrualRecord(entity: RenameAccrualEntity) {
        // Exhaustive when over the domain type, so adding a Type constant will not compile until
        // it gets a DTO branch here.
        val type = when(entity.type) {
            RenameAccrualEntity.Type.PERSONAL_ACCOUNT -> AccrualTypeDto.PERSONAL_ACCOUNT
            RenameAccrualEntity.Type.ADDRESS -> AccrualTypeDto.ADDRESS
        }

        val reqDto = RenameAccrualRequestDto(
            id = entity.id,
            name = entity.name,
            type = type,
        )

        // The value returned by renameAccrual is not inspected.
        api.renameAccrual(reqDto)
    }

    override suspend fun fetchAllAccruals(): SubscriptionListEntity {
        val request = api.getSubscriptions()

        // A 206 response is treated as a partial page and becomes hasMore in the result.
        val isPartial = request.code() == HttpURLConnection.HTTP_PARTIAL
        val info = request.body()

        // 204 counts as a success code, so it has to be checked before the success branch; this
        // turns an empty answer into NoSubscriptionsException.
        if (request.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            throw NoSubscriptionsException()
        }

        // Needs both a 2xx code and a non-null body; for example, 200 with a null body falls
        // through to mapHttpException.
        return if (request.isSuccessful && info != null) {
            val totalCount = info.totalCount
            // showAll is true exactly when an address has no subscriptions in this response, while
            // its own totalCount is carried over.
            val subscriptionsByAddress = info.subscriptionsByAddress.map { address ->
                AddressEntity(
                    addressId = address.id,
                    title = address.title,
                    details = address.detail,
                    showAll = address.subscriptions.isEmpty(),
                    totalCount = address.totalCount,
                    subscriptions = address.subscriptions.map(entityMapper::mapToEntity)
                )
            }
            // Subscriptions not grouped by address are mapped with the same entityMapper.
            val subscriptions = info.subscriptions.map(entityMapper::mapToEntity)

            SubscriptionListEntity(
                subscriptionsByAddress = subscriptionsByAddress,
                subscriptions = subscriptions,
                allSubscriptionsCount = totalCount,
                hasMore = isPartial,
            )
        } else {
            throw CommonUtils.mapHttpException(request, exceptionMapper)
        }
    }

    /**
     * Returns the subscriptionable categories from the API unchanged.
     */
    override suspend fun saveAccruals() = api.getSubscriptionableCategories()

    override suspend fun fetchAccrualPayments(i: Int, s: String): List<SubscriptionableProviderEntity> {

        // i is sent as the page number and s as the guid, with continueOnFailure always true.
        val request = api.getSubscriptionableProviders(
            guid = s,
            continueOnFailure = true,
            page = i,
        )

        // The title comes from the nested element.name.name, and unavailability maps to
        // isUnavailable.
        return request.list.map { element ->
            SubscriptionableProviderEntity(
                providerId = element.providerId,
                title = element.name.name,
                description = element.description,
                iconUrl =  element.icon,
                isUnavailable = element.unavailability
            )
        }
    }

    override suspend fun deleteAccrualRecords(entity: RemoveAccrualsEntity) {
        // Address removals are sent with the ADDRESS type and subscription removals with
        // PERSONAL_ACCOUNT, the same pairing used by renameAccrualRecord.
        val dto = when(entity) {
            is RemoveAccrualsEntity.RemoveAddressEntity -> {
                val id = entity.addressId
                RemoveAccrualRequestDto(
                    id = id,
                    type = AccrualTypeDto.ADDRESS,
                )
            }
            is RemoveAccrualsEntity.RemoveSubscriptionEntity -> {
                val id = entity.subscriptionId

                RemoveAccrualRequestDto(
                    id = id,
                    type = AccrualTypeDto.PERSONAL_ACCOUNT,
                )
            }
        }

        // The result of removeAccrual is not inspected.
        api.removeAccrual(dto)
    }
}
