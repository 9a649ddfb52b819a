package transfers.autotest.mock

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.transfersv2.data.network.api.RestApi

/**
 * Обёртка над прод-объектом [RestApi], регистрирующая мок-ответы для автотестов
 * @see restApi
 * @see autoTestMocker
 */
class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * Регистрирует мок-ответ для [RestApi.getPaymentCategoriesV3] и делегирует вызов [restApi]
     */
    override suspend fun getPaymentCategoriesV3(parentSpanId: ParentSpanId?) =
        autoTestMocker.registerPathMock(restApi::getPaymentCategoriesV3)
            .respondOk(200, "transfers_payment_categories_v3.json")
            .let {
                // The mock is registered through requirePath before the delegated call, so the 200
                // response from the JSON file is already in place when the wrapped restApi
                // performs this request.
                restApi.getPaymentCategoriesV3(parentSpanId)
            }

    /**
     * Регистрирует мок-ответ для [RestApi.getPaymentOnlineTypesV2] и делегирует вызов [restApi]
     */
    override suspend fun getPaymentOnlineTypesV2(parentSpanId: ParentSpanId?) =
        autoTestMocker.registerPathMock(restApi::getPaymentOnlineTypesV2)
            .respondOk(200, "transfers_payment_online_type_v2.json")
            .let {
                // Same order as above: register the mock response first, then delegate to the
                // wrapped restApi.
                restApi.getPaymentOnlineTypesV2(parentSpanId)
            }

}
