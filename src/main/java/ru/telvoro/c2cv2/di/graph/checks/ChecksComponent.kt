/*
 * Describes the checks component, which exposes ChecksViewModel and inherits a card data source
 * and data-store observer. It also nests two contracts: one for feature initial params and one for
 * the services the checks screen needs.
 */
package ru.telvoro.c2cv2.di.graph.checks

import c2c.transfer.ChecksViewModel

import autotest.mock.SwitchingEcomRestApi

import kotlinx.serialization.json.Json

import ru.telvoro.c2cv2.AmplitudeActions
import ru.telvoro.c2cv2.TemplateActions
import ru.telvoro.c2cv2.data.storage.CardsCache
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Inherits cardsRepository and dataStoreObserver from
 * TransferComponent.CardRepositoryDependencies.
 */
interface ChecksComponent : TransferComponent.CardRepositoryDependencies {

    /**
     * C2CInitialParamsComponent implements this, and ChecksGraphFactory takes that as its second
     * argument.
     */
    interface C2CInitialParamsDependencies {
        val featureInitialParams: FeatureInitialParamsEntity
    }

    /**
     * C2CFeatureComponent and C2CFeatureModule implement this together with TransferDependencies;
     * router, resourceManager, initialDataCache, formRepository and amplitudeActions match there
     * in name and type and merge into single properties.
     */
    interface ChecksDependencies {
        /**
         * Same name and Json type as TransferDependencies.cardsGraphFactory, so one property in
         * C2CFeatureComponent satisfies both.
         */
        val cardsGraphFactory: Json
        val router: Router
        val resourceManager: ResourceManager
        val initialDataCache: InitialDataCache
        val dataStoreObserver: DataStoreObserver
        val templateActions: TemplateActions
        val formRepository: SwitchingEcomRestApi
        val cardsCache: CardsCache
        val amplitudeActions: AmplitudeActions
    }

    val checksScreen: ChecksViewModel
}
