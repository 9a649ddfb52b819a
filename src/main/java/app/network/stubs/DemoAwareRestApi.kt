/*
 * Implements RestApi by forwarding each call, with its arguments, to one of two other RestApi
 * instances chosen by the demo-mode flag. The flag is read again on every call, so switching demo
 * mode changes the target for the next request without rebuilding this object.
 */
package app.network.stubs

import ru.telvoro.zalvoria.data.network.api.RestApi
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
    private val isDemo: DemoMode,
) : RestApi {
    // Every call goes to the mock API while demo mode is enabled.
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else restApi

    override suspend fun getNotificationsSettings() =
        selectApi().getNotificationsSettings()

    /**
     * Results and exceptions from the chosen delegate pass through unchanged, since nothing is
     * caught or transformed here.
     */
    override suspend fun setNotificationSettings(body: NotificationSettings) {
        selectApi().setNotificationSettings(body)
    }

    override suspend fun restoreQuikPassword() {
        selectApi().restoreQuikPassword()
    }

    override suspend fun getQuikStatus() =
        selectApi().getQuikStatus()

    override suspend fun getBrokerInfo() =
        selectApi().getBrokerInfo()

    override suspend fun getTaxStatus() =
        selectApi().getTaxStatus()

    override suspend fun getTaxStaticTexts(reportId: String) =
        selectApi().getTaxStaticTexts(reportId)

    override suspend fun checkClosingBrokerAccount(accountName: String) =
        selectApi().checkClosingBrokerAccount(accountName)

    /**
     * Account-closing calls also follow demo mode, so while it is enabled they never reach the
     * real API.
     */
    override suspend fun closeBrokerAccount(accountName: String) =
        selectApi().closeBrokerAccount(accountName)
}
