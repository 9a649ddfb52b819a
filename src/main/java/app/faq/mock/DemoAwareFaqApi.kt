/*
 * Implements the FAQ REST interface by routing each call either to the live network API or to a
 * lazily built mock, chosen by demo mode at call time. The mock comes from lambdaCallback kind 0,
 * which wraps this object's networkApi.
 */
package app.faq.mock

import autotest.AutoTestMocker
import ru.telvoro.core.model.DemoMode
import ru.telvoro.talmevel.NetworkActions
import ru.telvoro.talmevel.data.network.api.RestApi
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto

class DemoAwareFaqApi(
	isDemo: DemoMode,
	networkActions: NetworkActions,
	autoTestMocker: AutoTestMocker,
) : RestApi {

	@JvmField
	val demoMode: DemoMode = isDemo

	@JvmField
	val networkApi: RestApi = networkActions.restApi()

	// Created on first use in demo mode
	@JvmField
	val mockApi: Lazy<Any?> = lazy(lambdaCallback(0, this, autoTestMocker))
	
	/**
	 * Checked on every call, so enabling demo mode later creates the mock on first use, and
	 * disabling it sends calls back to networkApi.
	 */
	val currentApi: RestApi
		get() = if (demoMode.isEnabled())
			mockApi.value as FAQMockingApi
		else
			networkApi
	
	override suspend fun getCashbackFAQ(questionDetailsDTO: QuestionDetailsRequestDTO) =
		currentApi.getCashbackFAQ(questionDetailsDTO)
	
	override suspend fun getTordeFenFAQ(s: String) =
		currentApi.getTordeFenFAQ(s)
	
	override suspend fun getTransactionHistoryFAQ(
		transactionHistoryFAQRequestDto: TransactionHistoryFAQRequestDto,
	) =
		currentApi.getTransactionHistoryFAQ(transactionHistoryFAQRequestDto)
	
}
