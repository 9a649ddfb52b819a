/*
 * Fetches payment-step data over REST and turns the responses into domain entities. Commission,
 * limit and account requests pass straight through restApi. The first-step request is built from
 * the kind of payment source, and both first-step and next-step responses go through one decoder
 * that branches on status code. Fetching accounts also writes them into the shared transferData
 * holder, so anything reading that holder relies on this call having run.
 */
package app.payment3

import app.a3payment.demo.DemoSwitchingRestApi
import app.a3payment.memory.TransactionAccountsMap
import app.mapper.Mapper
import app.common3.CommonUtils2.mapHttpException
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.a3payment.data.memory.A3StepsLocalDataSet
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto
import ru.telvoro.a3payment.data.network.dto.LimitRequestDto
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.domain.entity.A3AmountEntity
import ru.telvoro.a3payment.domain.entity.A3CompletedFormEntity
import ru.telvoro.a3payment.domain.entity.A3FormEntity
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.domain.repo.A3Repository
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity.PaymentSource
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_OK

class A3RepositoryImpl(
    private val restApi: DemoSwitchingRestApi,
    internal val localDataSet: A3StepsLocalDataSet,
    internal val transferData: TransactionAccountsMap,
    private val serializator: Json,
    private val coreExceptionMapper: CoreExceptionMapper,
    transferInitEntityDtoMapper: Mapper,
    amountMapper: Mapper,
) :
    A3Repository {

    override suspend fun fetchCommissionAmount(
        amount: BigDecimal
    ): A3AmountEntity {

        val result = restApi.getCommission(
            GetCommissionDto(amount)
        )

        // Inside this block the function parameter named amount shadows the commission's field, so
        // this.amount is needed to read the commission's own value; the currency is reduced to its
        // symbol.
        return with(result.commission) {
            A3AmountEntity(
                amount = this.amount,
                currency = currency.symbol
            )
        }
    }

    override suspend fun fetchFirstStepForm(paramsEntity: A3ParamsEntity): A3StepFormEntity {

        // Each payment source kind uses its own request factory; the template case sends only
        // templateId, while the other three carry providerId plus an invoice or draft id where
        // they have one.
        val firstStepRequestDto = when (val paySource = paramsEntity.paymentSource) {
            is PaymentSource.ByInvoice -> FirstStepRequestDto.byIndoiceId(
                providerId = paySource.providerId,
                invoiceId = paySource.invoiceId
            )

            is PaymentSource.NewPayment -> FirstStepRequestDto.byProviderId(paySource.providerId)
            is PaymentSource.ByQr -> FirstStepRequestDto.byQr(
                providerId = paySource.providerId,
                draftId = paySource.draftId
            )
            is PaymentSource.ByTemplate -> FirstStepRequestDto.byTemplate(paySource.templateId)
        }

        return mapA3Response(restApi.getFirstStepForm(firstStepRequestDto))
    }

    /**
     * The limit response is returned as getLimit gives it, with no mapping, and the bounds are
     * passed unchanged.
     */
    override suspend fun fetchLimit(minAmount: Int, maxAmount: String) =
        restApi.getLimit(LimitRequestDto(minAmount, maxAmount))

    override suspend fun fetchNextStepForm(dto: NextStepRequestDto): A3StepFormEntity {

        return mapA3Response(restApi.getNextStepForm(dto))
    }

    override suspend fun fetchAccounts(limit: Int): List<Account> {
        val accounts = restApi.getAccounts(limit)
        // The list is stored before first() runs, so an empty result leaves the empty list in
        // transferData and then throws NoSuchElementException, returning nothing.
        transferData.accounts = accounts
        // The first account becomes the default transaction account.
        transferData.transactionAccount = accounts.first()
        return accounts
    }

    /**
     * The status code picks both the target type and the source stream: 200, 201, 202 and 203 read
     * body(), while 400, 417 and 500 read errorBody(). For example, 201 decodes into Completed. A
     * null body fails requireNotNull with IllegalArgumentException.
     */
    private fun mapA3Response(response: Response<ResponseBody>): A3StepFormEntity {

        return when (val responseCode = response.code()) {
            HTTP_OK -> {
                A3StepFormEntity.Success.Forms(
                    serializator.decodeFromString(
                        A3FormEntity.serializer(),
                        requireNotNull(response.body()?.string())
                    )
                )
            }
            HTTP_CREATED -> {
                A3StepFormEntity.Success.Completed(
                    serializator.decodeFromString(
                        A3CompletedFormEntity.serializer(),
                        requireNotNull(response.body()?.string())
                    )
                )
            }
            // Codes 400 and 417 decode the same ClientServerError shape as 500, and the error is
            // returned, not thrown.
            HttpURLConnection.HTTP_BAD_REQUEST, 417 -> {
                serializator.decodeFromString(
                    A3StepFormEntity.Error.ClientServerError.serializer(),
                    requireNotNull(response.errorBody()?.string())
                )
            }
            // Because 202 is a 2xx code, Retrofit puts the payload in body(), so the InvoicePaid
            // error is read from there.
            202 -> {
                serializator.decodeFromString(
                    A3StepFormEntity.Error.InvoicePaid.serializer(),
                    requireNotNull(response.body()?.string())
                )
            }

            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                serializator.decodeFromString(
                    A3StepFormEntity.Error.ClientServerError.serializer(),
                    requireNotNull(response.errorBody()?.string())
                )
            }

            // Also a 2xx code, so the provider-unavailable error comes from body() and is returned
            // to the caller as a value.
            203 -> {
                serializator.decodeFromString(
                    A3StepFormEntity.Error.ProviderUnavailableError.serializer(),
                    requireNotNull(response.body()?.string())
                )
            }

            else -> {
                // Any other code, such as 404, is turned into an exception through
                // coreExceptionMapper and thrown instead of returned.
                throw mapHttpException(
                    response = response,
                    mapper = coreExceptionMapper
                )
            }
        }
    }
}
