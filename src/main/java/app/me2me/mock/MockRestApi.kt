/*
 * Provides a demo RestApi. getAccounts, getSettingsV2 and saveDefaultAccountV2 register a canned
 * response on the interceptor for the matching real method, then call restApi. The two transfer
 * methods never touch the network.
 */
package app.me2me.mock

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.me2me.data.network.api.RestApi
import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity

internal class MockRestApi(
	private val autoTestMocker: MockInterceptor,
	private val restApi: RestApi
) : RestApi {

	// Each call registers its mocked response first and then goes on to the real API.
	override suspend fun getAccounts() = autoTestMocker.run {
		// Status 200 with the body taken from the named JSON file.
		registerPathMock(restApi::getAccounts)
			.respondOk(200, "me2me_getAccounts.json")
		restApi.getAccounts()
	}

	override suspend fun getSettingsV2() = autoTestMocker.run {
		registerPathMock(restApi::getSettingsV2)
			.respondOk(200, "me2me_getSettings.json")
		restApi.getSettingsV2()
	}

	override suspend fun saveDefaultAccountV2(defaultAccountEntity: DefaultAccountEntity) {
		autoTestMocker.run {
			// Registered with an empty body and the default status of respondWithStatus.
			registerPathMock(restApi::saveDefaultAccountV2)
				.respondWithStatus(body = "")
		}
		restApi.saveDefaultAccountV2(defaultAccountEntity)
	}

	override suspend fun transferMe2MeMixed(entity: TransferMe2MePushEntity): OtpConfirmationResult<Unit> {
		// Returns success at once with both arguments null, without calling restApi.
		return OtpConfirmationResult.Success(null, null)
	}

	override suspend fun transferMe2MePush(entity: TransferMe2MePushEntity): OtpConfirmationResult<Unit> {
		return OtpConfirmationResult.Success(null, null)
	}
}
