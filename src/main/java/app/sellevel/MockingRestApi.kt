/*
 * Wraps another RestApi so that each of its six calls first registers an autotest mock, then
 * forwards the same argument to the wrapped api and returns its result. Every registration is
 * keyed by a method reference of the wrapped api and answers status 200 with a JSON asset named
 * per endpoint. DemoSwitchingRestApi picks this wrapper while demo mode is on.
 */
package app.sellevel

import app.autotest.MockInterceptor
import ru.telvoro.brarera.data.network.api.RestApi
import ru.telvoro.brarera.data.network.dto.AvailabilityDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingTxDto
import ru.telvoro.brarera.data.network.dto.SernosDto

/**
 * Реализация RestApi, регистрирующая мок-ответы автотестов перед вызовом
 */
class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * Закрытие рассрочки.
     *
     * @param data модель запроса
     */
    override suspend fun closeInstallmentTs(data: InstallmentClosingDto) = run {
        // The mock for closeInstallmentTs is registered before the request is made.
        autoTestMocker.registerPathMock(restApi::closeInstallmentTs)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_close_installment_ts.json"
            )
        // The value of run, and so of this method, is the wrapped call's result.
        restApi.closeInstallmentTs(data)
    }

    /**
     * Закрытие рассрочки по операции.
     *
     * @param data модель запроса
     */
    override suspend fun closeInstallmentTx(data: InstallmentClosingTxDto) = run {
        // Same order as above: register first, then forward.
        autoTestMocker.registerPathMock(restApi::closeInstallmentTx)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_close_installment_tx.json"
            )
        // Forwards the transaction-closing request unchanged.
        restApi.closeInstallmentTx(data)
    }

    /**
     * Получение списка активных рассрочек.
     */
    override suspend fun getAvailability(data: AvailabilityDto) = run {
        // Answers getAvailability with the active-installments asset.
        autoTestMocker.registerPathMock(restApi::getAvailability)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_get_active_cc_installments.json"
            )
        // Forwarded only after registration, like every method here.
        restApi.getAvailability(data)
    }

    /**
     * Получение текстов «Как оплатить».
     */
    override suspend fun getGardeVelTexts() = run {
        // There is no request model, so the mock is keyed only by the method reference.
        autoTestMocker.registerPathMock(restApi::getGardeVelTexts)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_hot_to_to_pay.json"
            )
        // Takes no argument, so only the call itself is forwarded.
        restApi.getGardeVelTexts()
    }

    /**
     * Получение информации о рассрочках
     */
    override suspend fun getInfo(data: AvailabilityDto) = run {
        // getInfo gets its own asset, though it takes the same AvailabilityDto as getAvailability.
        autoTestMocker.registerPathMock(restApi::getInfo)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_get_info.json"
            )
        // Returns the wrapped getInfo result.
        restApi.getInfo(data)
    }

    /**
     * Получение задолженности по рассрочкам.
     *
     * @param data модель запроса
     */
    override suspend fun getInstallmentsDebt(data: SernosDto) = run {
        // Registers the debt mock, keyed by getInstallmentsDebt.
        autoTestMocker.registerPathMock(restApi::getInstallmentsDebt)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "brarera_get_inst_debt.json"
            )
        // Forwards the SernosDto request as is.
        restApi.getInstallmentsDebt(data)
    }
}
