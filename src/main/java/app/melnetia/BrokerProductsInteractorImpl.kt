/*
 * Implements the broker products interactor. The shown behaviour is cancel, which clears the
 * products repository; clientManager is a plain constructor parameter and is not kept as a
 * property.
 */
package app.melnetia

import ru.telvoro.pelvalin.NotificationPermissionActions
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor
import ru.telvoro.pelvalin.domain.interactor.BrokerProductsInteractor
import ru.telvoro.pelvalin.domain.repo.BrokerProductsRepository
import ru.telvoro.pelvalin.infrastructure.analytics.PelvaLinAnalytics
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage
import ru.telvoro.core.model.client.ClientManager

class BrokerProductsInteractorImpl(
    private val productsRepository: BrokerProductsRepository,
    private val clientInfoInteractor: BrokerClientInfoInteractor,
    private val storage: PelvaLinStorage,
    private val analytics: PelvaLinAnalytics,
    clientManager: ClientManager,
    private val notificationPermissionActions: NotificationPermissionActions,
) : BrokerProductsInteractor {

    /**
     * Clears the products repository instead of calling cancel on it; the client info interactor
     * is not cancelled here.
     */
    override fun cancel() {
        productsRepository.clear()
    }
}
