package app.sellevel

import ru.telvoro.brarera.NetworkActions
import ru.telvoro.brarera.data.network.api.RestApi
import ru.telvoro.brarera.data.network.dto.AvailabilityDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingTxDto
import ru.telvoro.brarera.data.network.dto.SernosDto
import ru.telvoro.core.model.DemoMode

/**
 * Реализация RestApi, которая в демо режиме использует мок
 */
class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    private val mockRestApi: MockingRestApi,
) : RestApi {

    /**
     * Получить экземпляр RestApi
     */
    private val restApiLazy = lazy { networkActions.getRestApi() }

    /**
     * Получить экземпляр RestApi
     */
    private fun resolveApi(): RestApi = when {
        // Demo mode is checked on every call, so switching it affects the next request without
        // rebuilding this object. The real API is created only on the first call made outside demo
        // mode. While demo mode stays on, networkActions is never asked for an API.
        isDemo.isEnabled() -> mockRestApi
        else -> restApiLazy.value
    }

    /**
     * Закрытие рассрочки.
     *
     * @param data модель запроса
     */
    override suspend fun closeInstallmentTs(data: InstallmentClosingDto) =
        resolveApi().closeInstallmentTs(data)

    /**
     * Закрытие рассрочки по операции.
     *
     * @param data модель запроса
     */
    override suspend fun closeInstallmentTx(data: InstallmentClosingTxDto) =
        resolveApi().closeInstallmentTx(data)

    /**
     * Получение списка активных рассрочек.
     */
    override suspend fun getAvailability(data: AvailabilityDto) =
        resolveApi().getAvailability(data)

    /**
     * Получение текстов «Как оплатить».
     */
    override suspend fun getGardeVelTexts() =
        resolveApi().getGardeVelTexts()

    /**
     * Получение информации о рассрочках
     */
    override suspend fun getInfo(data: AvailabilityDto) =
        resolveApi().getInfo(data)

    /**
     * Получение задолженности по рассрочкам.
     *
     * @param data модель запроса
     */
    override suspend fun getInstallmentsDebt(data: SernosDto) =
        resolveApi().getInstallmentsDebt(data)
}
