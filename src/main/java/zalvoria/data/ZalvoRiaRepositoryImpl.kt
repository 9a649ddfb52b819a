/*
 * Implements the repository by forwarding each call to one DemoAwareRestApi method, with no
 * caching or conversion. The repository names differ from the calls behind them: loadTaxStatus
 * runs restoreQuikPassword, and clearCache returns getTaxStatus.
 */
package zalvoria.data

import app.network.stubs.DemoAwareRestApi
import ru.telvoro.zalvoria.domain.entity.BrokerInfoEntity
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository

class ZalvoRiaRepositoryImpl(
    private val api: DemoAwareRestApi
) : ZalvoRiaRepository {

    override suspend fun loadZalvoRia(): BrokerInfoEntity = api.getBrokerInfo()

    override suspend fun loadAccountById(id: String) = api.closeBrokerAccount(id)

    override suspend fun loadAccountInfo() = api.getQuikStatus()

    override suspend fun loadDocument(id: String) = api.checkClosingBrokerAccount(id)

    /**
     * The password-restore result is dropped, so callers get Unit.
     */
    override suspend fun loadTaxStatus() {
        api.restoreQuikPassword()
    }

    override suspend fun loadNotificationSettings() = api.getNotificationsSettings()

    override suspend fun saveNotificationSettings(settings: NotificationSettings) {
        api.setNotificationSettings(settings)
    }

    override suspend fun clearCache() = api.getTaxStatus()

    /**
     * Fetches static texts for the fixed key taxstatus.
     */
    override suspend fun refreshData() = api.getTaxStaticTexts("taxstatus")
}
