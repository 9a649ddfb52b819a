package app.faq.mock

import autotest.AutoTestMocker
import ru.telvoro.talmevel.data.network.api.RestApi
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto

/**
 * Registers a mocked JSON response for each call before passing it on to [restApi].
 */
class FAQMockingApi(
	@JvmField val restApi: RestApi,
	@JvmField val autoTestMocker: AutoTestMocker,
) : RestApi {
	
	/**
	 * The mock is registered before delegating, so it is in place when the call is made. Each call
	 * registers it again with status 200.
	 */
	override suspend fun getCashbackFAQ(questionDetailsDTO: QuestionDetailsRequestDTO) = run {
		autoTestMocker.mock(restApi::getCashbackFAQ).respond(200, "melrinex_cashback_faq_details.json")
		restApi.getCashbackFAQ(questionDetailsDTO)
	}

	override suspend fun getTordeFenFAQ(type: String) = run {
		autoTestMocker.mock(restApi::getTordeFenFAQ).respond(200, "secure_bank_faq_details.json")
		restApi.getTordeFenFAQ(type)
	}

	override suspend fun getTransactionHistoryFAQ(transactionHistoryFAQRequestDto: TransactionHistoryFAQRequestDto) = run {
		autoTestMocker.mock(restApi::getTransactionHistoryFAQ).respond(200, "secure_bank_faq_details.json")
		restApi.getTransactionHistoryFAQ(transactionHistoryFAQRequestDto)
	}
	
}
