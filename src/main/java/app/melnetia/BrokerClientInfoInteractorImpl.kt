/*
 * Loads broker client info through the repository, copies contract and user parameters into
 * storage and reports analytics events. syncClientInfo is the central path: fetchContractStatus
 * calls it and then reduces the investor contracts to one status. isClientInfoReady needs two
 * things: the ready flag from the last sync, and the stored investor-opened flag that a sync also
 * writes. So it stays false before the first successful sync and after any failed one. investorIic
 * reads only the cached info and never fetches.
 */
package app.melnetia

import ru.telvoro.elrarix.domain.entity.BrokerContractStatus
import ru.telvoro.elrarix.domain.entity.BrokerContractType
import ru.telvoro.pelvalin.NotificationPermissionActions
import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity
import ru.telvoro.pelvalin.domain.entity.BrokerContractEntity
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor
import ru.telvoro.pelvalin.domain.repo.BrokerClientInfoRepository
import ru.telvoro.pelvalin.infrastructure.analytics.PelvaLinAnalytics
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager

class BrokerClientInfoInteractorImpl(
    private val repository: BrokerClientInfoRepository,
    private val storage: PelvaLinStorage,
    private val analytics: PelvaLinAnalytics,
    private val clientManager: ClientManager,
    private val notificationPermissionActions: NotificationPermissionActions,
) : BrokerClientInfoInteractor {

    @Volatile
    private var ready = false

    /**
     * True only for the three listed segments; every other segment gives false.
     */
    override fun isSupportedSegment() =
        clientManager.segment.run {
            this == Client.Segment.PREMIUM || this == Client.Segment.PREMIUM_DIRECT || this == Client.Segment.RETAIL
        }

    override fun isClientInfoReady(): Boolean {
        // Comparing with true makes a null stored value count as not opened.
        val loaded = ready && storage.isInvestorContractOpened() == true
        return loaded
    }

    override fun investorIic(): String? {
        // Returns null when nothing is cached or no investor contract exists. The first investor
        // contract in list order wins, whatever its status.
        val clientInfo = repository.getCachedClientInfo() ?: return null
        return clientInfo.contracts.firstOrNull { it.type == BrokerContractType.Investor }?.iic
    }

    override fun cancel() {
        repository.cancel()
    }

    // Статус инвесторских договоров по приоритету: Opened, Opening, Closed, Closing.
    private fun List<BrokerContractEntity>.findOpenedInvestorStatus(): BrokerContractStatus {
        // Example: investor statuses [Closing, Opening] give Opening; a list with no investor
        // contracts gives NotOpened.
        return this
            .filter { it.type == BrokerContractType.Investor }
            .let { investors ->
                investors.find { it.status == BrokerContractStatus.Opened }?.status
                    ?: investors.find { it.status == BrokerContractStatus.Opening }?.status
                    ?: investors.find { it.status == BrokerContractStatus.Closed }?.status
                    ?: investors.find { it.status == BrokerContractStatus.Closing }?.status
                    ?: BrokerContractStatus.NotOpened
            }
    }

    override suspend fun fetchContractStatus(forceRefresh: Boolean): BrokerContractStatus {
        // Any fetch failure rethrown by syncClientInfo propagates to the caller unchanged.
        return syncClientInfo(forceRefresh)
            .contracts
            .findOpenedInvestorStatus()
    }

    suspend fun syncClientInfo(forceRefresh: Boolean): BrokerClientInfoEntity {
        // Catching here lets the ready flag be updated before the failure is rethrown at the end.
        val result = runCatching { repository.fetchClientInfo(forceRefresh) }

        if (result.isSuccess) {
            val clientInfo = result.getOrThrow()
            ready = true

            val client = clientManager.client
            val investorContracts = clientInfo.contracts.filter { it.type == BrokerContractType.Investor }
            // Example: [Opening A, Opened B] stores B's tariff; with neither status present, null
            // is stored.
            val openedInvestor = investorContracts.groupBy { it.status }.let { byStatus ->
                byStatus[BrokerContractStatus.Opened]?.firstOrNull()
                    ?: byStatus[BrokerContractStatus.Opening]?.firstOrNull()
            }
            storage.setTariffName(openedInvestor?.tariffName)

            // When userParams is null, null is stored for each user parameter.
            storage.setQualified(clientInfo.userParams?.qualified)
            storage.setEmployee(client.isEmployee)
            storage.setSegment(client.segment)
            storage.setCategoryId(client.categoryId)
            storage.setQuikDesktop(clientInfo.userParams?.quikDesktop)
            storage.setQuikMob(clientInfo.userParams?.quikMob)
            storage.setQuikMob(clientInfo.userParams?.quikMob)
            storage.setW8ben(clientInfo.userParams?.w8ben)

            // This flag is read by isClientInfoReady together with ready.
            val anyOpened = clientInfo.contracts.any {
                it.type == BrokerContractType.Investor && it.status == BrokerContractStatus.Opened
            }
            storage.setInvestorContractOpened(anyOpened)
            storage.setNotificationPermissionGranted(notificationPermissionActions.isNotificationPermissionGranted())

            analytics.trackClientInfoLoaded()

            // Only the first Opened investor contract is checked; the missing-IIC event fires when
            // its iic is null, empty or whitespace.
            val investor = clientInfo.contracts.firstOrNull {
                it.type == BrokerContractType.Investor && it.status == BrokerContractStatus.Opened
            }
            if (investor != null) {
                if (investor.iic.isNullOrBlank()) {
                    analytics.trackMissingIic()
                }
            }
        }

        if (result.isFailure) {
            // Cleared so isClientInfoReady reports false until a later sync succeeds.
            ready = false
        }

        // On success returns the fetched entity; on failure rethrows the caught exception.
        return result.getOrThrow()
    }
}
