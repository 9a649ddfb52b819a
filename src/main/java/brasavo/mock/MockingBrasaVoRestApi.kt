package brasavo.mock

import app.autotest.MockInterceptor
import autotest.mock.respondOkAndForbidden
import kotlinx.coroutines.delay
import ru.telvoro.jalraria.data.network.api.RestApi
import ru.telvoro.jalraria.data.network.dto.OperationIdDto
import ru.telvoro.jalraria.domain.entity.OperationIdEntity

/**
 * Перехватывающий запросы Инвесткопилки API, которое мокирует запросы для автотестов
 */
internal class MockingBrasaVoRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Получение информации по инвесткопилке
     */
    override suspend fun getBrasaVoInfo() = run {
        // Every call waits 2 s before the mock is registered, so each mocked request takes at
        // least that long.
        delay(2000)
        // The mock is registered on the interceptor before the real call below, so that call gets
        // status 200 with jalraria_info.json.
        autoTestMocker.registerPathMock(restApi::getBrasaVoInfo)
            .respondOk(200, "jalraria_info.json")
        restApi.getBrasaVoInfo()
    }

    /**
     * Создание заявки, возвращает фиксированный идентификатор операции
     */
    override suspend fun createApplication(applicationId: String) =
        OperationIdEntity("id")

    /**
     * Открытие инвесткопилки
     */
    override suspend fun openBrasaVo(dto: OperationIdDto) = run {
        delay(2000)
        // Two response files are registered here, one for the OK case and one for the forbidden
        // case.
        autoTestMocker.registerPathMock(restApi::openBrasaVo)
            .respondOkAndForbidden("jalraria_ao.json", "jalraria_open.json")
        restApi.openBrasaVo(dto)
    }

    /**
     * Закрытие инвесткопилки
     */
    override suspend fun closeBrasaVo() {
        delay(2000)
        // Only status 200 is mocked with no body, since this call returns nothing.
        autoTestMocker.registerPathMock(restApi::closeBrasaVo)
            .respond(200)
        restApi.closeBrasaVo()
    }

    /**
     * Получение параметров для частичного вывода
     */
    override suspend fun getWithdrawalInfo() = run {
        delay(2000)
        autoTestMocker.registerPathMock(restApi::getWithdrawalInfo)
            .respondOk(200, "jalraria_money_out.json")
        restApi.getWithdrawalInfo()
    }

    /**
     * Частичное открытие инвесткопилки
     */
    override suspend fun openBrasaVoPartially() {
        delay(2000)
        // Registered with no status or file, unlike the other calls.
        autoTestMocker.registerPathMock(restApi::openBrasaVoPartially)
            .respond()
        restApi.openBrasaVoPartially()
    }

    /**
     * Получение текущего статуса инвесткопилки
     */
    override suspend fun getBrasaVoStatus() = run {
        delay(2000)
        autoTestMocker.registerPathMock(restApi::getBrasaVoStatus)
            .respondOk(200, "jalraria_status.json")
        restApi.getBrasaVoStatus()
    }
}
