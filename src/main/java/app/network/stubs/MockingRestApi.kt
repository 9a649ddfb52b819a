/*
 * Stands in for RestApi in autotests. Members that are not overridden go straight to the wrapped
 * restApi through Kotlin delegation. Most overridden fetches first register a canned response, a
 * status code plus a JSON file name, with autoTestMocker for that method's path, then forward the
 * call to restApi, so registration always comes before the request. Two overrides never reach
 * restApi or the mocker.
 */
package app.network.stubs

import app.autotest.MockInterceptor
import kotlinx.coroutines.delay
import ru.telvoro.zalvoria.data.network.api.RestApi
import ru.telvoro.zalvoria.domain.entity.NotificationSettings

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi by restApi {

    /**
     * The mocked path comes from the function reference restApi::getTaxStatus rather than from a
     * string, so it follows the real method. The register-then-forward order is the same in every
     * fetch below.
     */
    override suspend fun getTaxStatus(): TaxStatusDto? {
        autoTestMocker.registerPathMock(restApi::getTaxStatus)
            .respondOk(200, "zalvoria_tax_status.json")
        return restApi.getTaxStatus()
    }

    override suspend fun checkClosingBrokerAccount(accountId: String): CheckCanClosedDto? {
        autoTestMocker.registerPathMock(restApi::checkClosingBrokerAccount)
            .respondOk(200, "zalvoria_check_close_account_can_close.json")
        return restApi.checkClosingBrokerAccount(accountId)
    }

    override suspend fun closeBrokerAccount(accountId: String): CloseAccountRequestDto {
        autoTestMocker.registerPathMock(restApi::closeBrokerAccount)
            .respondOk(403, "zalvoria_close_broker_account_ao.json")
                .respondError(200, "zalvoria_close_broker_account.json")
        return restApi.closeBrokerAccount(accountId)
    }

    override suspend fun getBrokerInfo(): BrokerInfoDto {
        autoTestMocker.registerPathMock(restApi::getBrokerInfo)
            .respondOk(200, "zalvoria_broker_info.json")
        return restApi.getBrokerInfo()
    }

    override suspend fun getQuikStatus(): QuikStatusDto {
        autoTestMocker.registerPathMock(restApi::getQuikStatus)
            .respondOk(200, "zalvoria_quik_info.json")
        return restApi.getQuikStatus()
    }

    /**
     * Only waits one second and then returns normally, without calling restApi or registering a
     * mock, so callers see a delay followed by success.
     */
    override suspend fun restoreQuikPassword() {
        delay(1000)
    }

    override suspend fun getNotificationsSettings(): NotificationSettingsDto? {
        // The one-second pause comes before registration, so this result arrives no sooner than a
        // second after the call.
        delay(1000)
        autoTestMocker.registerPathMock(restApi::getNotificationsSettings)
            .respondOk(200, "zalvoria_notifications_settings.json")
        return restApi.getNotificationsSettings()
    }

    override suspend fun setNotificationSettings(settings: NotificationSettings) {
        // no-op
    }

    /**
     * locale is passed to restApi unchanged, but the registered file does not depend on it, so
     * every locale gets the same texts.
     */
    override suspend fun getTaxStaticTexts(locale: String): TaxStaticTextsResponseDto? {
        autoTestMocker.registerPathMock(restApi::getTaxStaticTexts)
            .respondOk(200, "zalvoria_tax_static_texts.json")
        return restApi.getTaxStaticTexts(locale)
    }
}
