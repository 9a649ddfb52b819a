package ru.telvoro.valnodexV2.di.shared

import valnodex.demo.DemoTransferRestApi

import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.valnodexV2.ConfigsActions
import ru.telvoro.valnodexV2.ContactBookActions
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.NetworkActions
import ru.telvoro.valnodexV2.ValnoDexWidgetActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.domain.repo.BanksRepository
import ru.telvoro.valnodexV2.domain.repo.RecentTransfersRepository
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.navigation.Router

/**
 * Shared dependencies for the contacts and banks flow. ValnoDexComponent extends this
 * interface, so every property added here must also be supplied there.
 */
interface SharedContactsBanksComponent {

    val router: Router

    val analytics: ValnoDexAmplitudeAnalytics

    val networkActions: NetworkActions

    val widgetActions: ValnoDexWidgetActions

    val banksRepository: BanksRepository

    /**
     * DrataNor also needs a PerformanceSender to wrap its work in spans.
     */
    val performanceSender: PerformanceSender

    val contactsLoaderActions: ContactsLoaderActions

    val banksInteractor: BanksInteractor

    val transferSupport: DemoTransferRestApi

    val contactBookActions: ContactBookActions

    val configsActions: ConfigsActions

    val clientManager: ClientManager

    val recentTransfersRepository: RecentTransfersRepository

    val transferEntityInteractor: TransferEntityInteractor

    val braleLorActions: BraleLorActions

    /**
     * DrataNor writes fetched accounts into an AccountsCache.
     */
    val accountsCache: AccountsCache

    /**
     * DrataNor implements NecessaryCheck from the package this repository comes from.
     */
    val necessaryChecksRepository: NecessaryChecksRepository
}
