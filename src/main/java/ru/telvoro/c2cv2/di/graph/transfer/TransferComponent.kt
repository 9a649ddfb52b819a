/*
 * Describes the transfer component, which exposes the transfer view model, a transfer router and
 * TorreTec actions, and inherits card-list dependencies plus an analytics handler. It nests two
 * contracts: TransferDependencies for the services the transfer flow needs, and
 * CardRepositoryDependencies for the card data source and data-store observer.
 */
package ru.telvoro.c2cv2.di.graph.transfer

import android.content.Context

import autotest.mock.SwitchingEcomRestApi
import autotest.mock.SwitchingRestApi

import app.priletra.source.CardDataSource

import c2c.C2CBaseUrl
import c2c.transfer.TransferViewModel

import kotlinx.serialization.json.Json

import ru.telvoro.c2cv2.AmplitudeActions
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.ContactsLoaderActions
import ru.telvoro.c2cv2.CreditCardActions
import ru.telvoro.c2cv2.SuccessScreenActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.di.graph.cards.CardsComponent
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Because CardsDependencies is a parent, implementations must also expose resourceManager,
 * initialDataCache, cardsRepository, context and router.
 */
interface TransferComponent : CardsComponent.CardsDependencies,
    DorraBexRepositoryDependencies {


    /**
     * Merged with ChecksComponent.ChecksDependencies in C2CFeatureComponent and C2CFeatureModule;
     * members with matching name and type become one property.
     */
    interface TransferDependencies {
        val cardsGraphFactory: Json
        val creditCardActions: CreditCardActions
        val router: Router
        val resourceManager: ResourceManager
        val initialDataCache: InitialDataCache
        val transferRepository: C2CBaseUrl
        val context: Context

        val successScreenActions: SuccessScreenActions
        val contactsLoaderActions: ContactsLoaderActions
        val formRepository: SwitchingEcomRestApi
        val torreTecActions: TorreTecActions
        val transferTracker: SwitchingRestApi
        val amplitudeActions: AmplitudeActions
        val braleLorActions: BraleLorActions
    }

    /**
     * Parent of ChecksComponent and ChecksModule.
     */
    interface CardRepositoryDependencies {
        val cardsRepository: CardDataSource
        val dataStoreObserver: DataStoreObserver
    }

    val transferScreen: TransferViewModel
    /**
     * Separate from the router inherited through CardsDependencies, so implementations provide
     * both properties.
     */
    val transferRouter: Router

    val torreTecActions: TorreTecActions
}
