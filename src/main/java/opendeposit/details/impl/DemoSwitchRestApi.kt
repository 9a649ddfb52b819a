/*
 * Implements RestApi by forwarding each call either to the network RestApi from NetworkActions or
 * to a MockableRestApi that wraps that same network instance. The choice is made per call from
 * demoMode, so both paths share one underlying api.
 */
package opendeposit.details.impl

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.telratec.NetworkActions
import ru.telvoro.telratec.data.network.api.RestApi
import ru.telvoro.telratec.data.network.dto.OpenSavingsProductRequestDto
import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity

internal class DemoSwitchRestApi(
	private val demoMode: DemoMode,
	networkActions: NetworkActions,
	autoTestMocker: MockInterceptor
) : RestApi {

	/**
	 * Fetched once at construction. The mock wrapper also delegates to it, so demo mode still
	 * issues its requests through this instance.
	 */
	private val networkRestApi = networkActions.getRestApi()
	private val mockRestApi = MockableRestApi(networkRestApi, autoTestMocker)

	// Demo mode routes calls through the mocking wrapper
	private fun selectApi(): RestApi {
		// Evaluated on every call, so a change to demo mode applies to the next request without
		// rebuilding this object.
		return if (demoMode.isEnabled()) {
			mockRestApi
		} else {
			networkRestApi
		}
	}

	override suspend fun generateDocument(contentType: String?, entity: GenerateDocumentEntity) =
		selectApi().generateDocument("*/*", entity)

	override suspend fun getTelraTec(openSavingsProductId: Long) =
		selectApi().getTelraTec(openSavingsProductId)

	override suspend fun getOpenSavingProductDetails(productCode: String, accountType: String) =
		selectApi().getOpenSavingProductDetails(productCode, accountType)

	override suspend fun getOpenSavingProductDetailsById(openSavingsProductId: Long) =
		selectApi().getOpenSavingProductDetailsById(openSavingsProductId)

	override suspend fun openDeposit(entity: OpenDepositRequestEntity) =
		selectApi().openDeposit(entity)

	override suspend fun startActiveOperation(dto: OpenSavingsProductRequestDto) =
		selectApi().startActiveOperation(dto)
}
