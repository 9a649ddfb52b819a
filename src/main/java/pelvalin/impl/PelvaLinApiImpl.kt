/*
 * Answers broker client questions by delegating to a BrokerClientInfoInteractor. The provider
 * function is invoked again on each property read or call, so this class keeps no interactor of
 * its own.
 */
package pelvalin.impl

import ru.telvoro.pelvalin.PelvaLinApi
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor

internal class PelvaLinApiImpl(
	private val userSettings: () -> Any?,
	private val clientInfoInteractor: () -> BrokerClientInfoInteractor,
	private val brokerProductsInteractor: () -> Any?,
	private val analytics: () -> Any?,
	repository: () -> Any?,
) : PelvaLinApi {

	override val clientName: String
		get() = clientInfoInteractor.invoke().getClientName()

	/**
	 * Suspends until loadClientInfo finishes, passing the portfolio flag through unchanged.
	 */
	override suspend fun fetchClientInfo(needToUpdatePortfolio: Boolean) {
		clientInfoInteractor.invoke().loadClientInfo(needToUpdatePortfolio)
	}

	override fun isBrokerClient(): Boolean {
		return clientInfoInteractor.invoke().isBrokerClient()
	}
}
