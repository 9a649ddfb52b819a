/*
 * Repository that fetches repayment-day choices and sends repayment-date change and document-sign
 * calls through LdpApi, always on the IO dispatcher from the injected provider. Validation and
 * submission build the same ObvaVikRequest from an ObvaVikRequestEntity and call the same
 * endpoint. They differ only in how the response is turned into a result.
 */
package obvavik.data

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import permission6.ContextPermissionChecker
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity
import ru.telvoro.plchangepaymentdate.domain.repo.PersonalLoanObvaVikRepository

internal class PersonalLoanObvaVikRepositoryImpl(
    private val api: LdpApi,
    private val documentHelper: ContextPermissionChecker,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : PersonalLoanObvaVikRepository {

    override suspend fun getRepaymentDays(
        id: String
    ): RepaymentDateEntity {
        return withContext(coroutinesDispatcherProvider.ioDispatcher) {
            RepaymentDateMapper.map(
                request = api.personalLoanChangeRepaymentDateChoice(agreementId = id)
            )
        }
    }

    override suspend fun validateObvaVik(entity: ObvaVikRequestEntity): RequestStatus {
        return withContext(coroutinesDispatcherProvider.ioDispatcher) {
            // An entity already marked SUCCESS is returned with no network call. Otherwise the
            // change request is sent, and the nullable response type goes to mapResponseType, so a
            // null response still reaches that mapper.
            if (entity.requestStatus == RequestStatus.SUCCESS) entity.requestStatus else api.personalLoanChangeRepaymentDate(
                request = ObvaVikRequest(
                    personalLoanRepaymentAgreementId = entity.personalLoanRepaymentAgreementId,
                    selectedDayOfPayment = entity.selectedDayOfPayment,
                    duplicateId = entity.duplicateId
                ).mapToDto()
            )?.responseType.mapResponseType()
        }
    }

    override suspend fun changePaymentDay(id: String, day: Int): Any {
        return withContext(coroutinesDispatcherProvider.ioDispatcher) {
            // A null result from the sign call throws IllegalStateException instead of returning.
            api.personalLoanDocumentSign(
                agreementId = id
            ) ?: error("")
        }
    }

    override suspend fun submitObvaVik(entity: ObvaVikRequestEntity): ObvaVikRequestEntity {
        return withContext(coroutinesDispatcherProvider.ioDispatcher) {
            // The response is mapped with RepaymentDateMapper, and a null mapping fails with
            // IllegalArgumentException. The input entity's serviceIds are copied onto the result,
            // so the caller keeps them.
            api.personalLoanChangeRepaymentDate(
                ObvaVikRequest(
                    personalLoanRepaymentAgreementId = entity.personalLoanRepaymentAgreementId,
                    selectedDayOfPayment = entity.selectedDayOfPayment,
                    duplicateId = entity.duplicateId
                ).mapToDto()
            ).let { dto ->
                requireNotNull(
                    RepaymentDateMapper.map(request = dto)
                )
                    .copy(serviceIds = entity.serviceIds)
            }
        }
    }
}
