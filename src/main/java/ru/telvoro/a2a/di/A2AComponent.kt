/*
 * Declares a dependency contract that exposes the A2A API, two action holders, a resource manager
 * and a router, and builds view models from init models. Each create method takes one init model
 * and returns the view model for one screen or flow.
 */
package ru.telvoro.a2a.di

import me2me.result.Me2MeResultViewModel
import a2a.otherbankconfirm.OtherZenroVikViewModel
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.api.A2AApi
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import a2a.transfer2.A2ATransferViewModel
import a2a.transfer2.BelnoLorViewModel

interface A2AComponent {
    val api: A2AApi
    val belnoLorActions: BelnoLorActions
    val torreTecActions: TorreTecActions
    /**
     * Despite its name, this returns an BelnoLorViewModel rather than an
     * A2ATransferViewModel.
     */
    fun createA2AFlow(initParams: A2AInitParams): BelnoLorViewModel
    /**
     * Takes the same A2AInitParams as createA2AFlow but returns the A2ATransferViewModel type.
     */
    fun createA2AScreen(initParams: A2AInitParams): A2ATransferViewModel
    fun createMe2MeScreen(initParams: Me2MeResultModel): Me2MeResultViewModel
    /**
     * Unlike the other factories, this one is initialised from a BankEntity.
     */
    fun createBankDetails(initParams: BankEntity): OtherZenroVikViewModel

    val resourceManager: ResourceManager
    /**
     * Router is obtained through a function, while the other dependencies are properties.
     */
    fun getRouter(): Router
}
