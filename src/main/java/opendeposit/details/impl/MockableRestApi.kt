/*
 * Wraps a RestApi for autotest and demo use. Every method first registers a mock response, a
 * status code and a JSON asset name, on the MockInterceptor, keyed by the wrapped api's method
 * reference. It then makes the real call through the wrapped api with the same arguments.
 * Registration repeats on every invocation, so it always precedes the request it targets.
 */
package opendeposit.details.impl

import app.autotest.MockInterceptor
import ru.telvoro.telratec.data.network.api.RestApi
import ru.telvoro.telratec.data.network.dto.OpenSavingsProductRequestDto
import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity

internal class MockableRestApi(
	private val restApi: RestApi,
	private val autoTestMocker: MockInterceptor
) : RestApi {

	override suspend fun generateDocument(contentType: String?, entity: GenerateDocumentEntity) = run {
		autoTestMocker.registerPathMock(restApi::generateDocument).respondOk(
			200,
			"telratec_document_html.json",)
		// The mocked document is always requested as HTML
		restApi.generateDocument("text/html", entity)
	}

	override suspend fun getTelraTec(openSavingsProductId: Long) = run {
		autoTestMocker.registerPathMock(restApi::getTelraTec).respondOk(
			200,
			"telratec_deposit_details.json",)
		restApi.getTelraTec(openSavingsProductId)
	}

	override suspend fun getOpenSavingProductDetails(productCode: String, accountType: String) = run {
		// For example, productCode "FD0200" with accountType "SA06" selects the dpms asset.
		// "FD0200" with any other account type, or any other product code, selects the rams asset.
		val filename =
			if (productCode == "FD0200" && accountType == "SA06") "telratec_saving_account_details_dpms.json"
			else "telratec_saving_account_details_rams.json"
		autoTestMocker.registerPathMock(restApi::getOpenSavingProductDetails).respondOk(
			200,
			filename,)

		restApi.getOpenSavingProductDetails(productCode, accountType)
	}

	override suspend fun getOpenSavingProductDetailsById(openSavingsProductId: Long) = run {
		// The lookup by id always registers the rams asset, whatever the id.
		autoTestMocker.registerPathMock(restApi::getOpenSavingProductDetailsById).respondOk(
			200,
			"telratec_saving_account_details_rams.json",)
		restApi.getOpenSavingProductDetailsById(openSavingsProductId)
	}

	override suspend fun openDeposit(entity: OpenDepositRequestEntity) = run {
		autoTestMocker.registerPathMock(restApi::openDeposit).respondOk(403, "telratec_open_deposit.json")
		    .respondError(200, "telratec_open_deposit_empty.json")
		restApi.openDeposit(entity)
	}

	override suspend fun startActiveOperation(dto: OpenSavingsProductRequestDto) = run {
		// No status is given, so respondOk falls back to its own default code for this mock.
		autoTestMocker.registerPathMock(restApi::startActiveOperation).respondOk(
			jsonAssetName = "telratec_saving_account_ao.json",)
		restApi.startActiveOperation(dto)
	}
}
