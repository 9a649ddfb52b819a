/*
 * Forwards every RestApi call to either the mock or the real API. The choice is made anew on each
 * call from whether demo mode is enabled, so toggling demo mode takes effect without rebuilding
 * this object.
 */
package app.me2me.mock

import ru.telvoro.core.model.DemoMode
import ru.telvoro.me2me.data.network.api.RestApi
import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity

internal class DemoRestApiSwitch(
	private val isDemo: DemoMode,
	private val restApi: RestApi,
	private val mockRestApi: MockRestApi
) : RestApi {

	/**
	 * A getter, not a stored value, so isEnabled is checked on every call.
	 */
	private val selectedApi: RestApi get() = if (isDemo.isEnabled()) mockRestApi else restApi

	override suspend fun getAccounts() = selectedApi.getAccounts()

	override suspend fun getSettingsV2() = selectedApi.getSettingsV2()

	override suspend fun saveDefaultAccountV2(defaultAccountEntity: DefaultAccountEntity) {
		return selectedApi.saveDefaultAccountV2(defaultAccountEntity)
	}

	override suspend fun transferMe2MeMixed(entity: TransferMe2MePushEntity) =
		selectedApi.transferMe2MeMixed(entity)

	override suspend fun transferMe2MePush(entity: TransferMe2MePushEntity) =
		selectedApi.transferMe2MePush(entity)
}
