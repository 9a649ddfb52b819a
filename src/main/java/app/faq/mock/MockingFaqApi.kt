/*
 * Wraps a REST API so that each FAQ call first registers a canned 200 response for the matching
 * endpoint and then delegates the same arguments to the wrapped API.
 */
package app.faq.mock

import app.autotest.MockInterceptor
import ru.telvoro.talmevel.data.network.api.RestApi
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto

/**
 * Registers a mocked JSON response for each call before passing it on to [restApi].
 */
class FAQMockingApi(
	@JvmField val restApi: RestApi,
	@JvmField val autoTestMocker: MockInterceptor,
) : RestApi {
	
	override suspend fun getCashbackFAQ(questionDetailsDTO: QuestionDetailsRequestDTO) = run {
		// Registration runs on every call, before delegating, so repeated calls register the mock
		// again each time.
		autoTestMocker.registerPathMock(restApi::getCashbackFAQ).respondOk(200, "melrinex_cashback_faq_details.json")
		restApi.getCashbackFAQ(questionDetailsDTO)
	}

	override suspend fun getTordeFenFAQ(type: String) = run {
		// This call and the transaction history call register the same JSON file, so both receive
		// identical canned content.
		autoTestMocker.registerPathMock(restApi::getTordeFenFAQ).respondOk(200, "secure_bank_faq_details.json")
		restApi.getTordeFenFAQ(type)
	}

	override suspend fun getTransactionHistoryFAQ(transactionHistoryFAQRequestDto: TransactionHistoryFAQRequestDto) = run {
		autoTestMocker.registerPathMock(restApi::getTransactionHistoryFAQ).respondOk(200, "secure_bank_faq_details.json")
		restApi.getTransactionHistoryFAQ(transactionHistoryFAQRequestDto)
	}
	
}
