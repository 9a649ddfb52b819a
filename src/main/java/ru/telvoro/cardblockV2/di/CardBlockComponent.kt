/*
 * Declares what the card-block dependency graph exposes: a ResourceManager, the CardBlockApi, a
 * Router, AmplitudeActions and four view models. Three view models are plain properties, and one
 * is built from an Account.
 */
package ru.telvoro.cardblockV2.di

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.cardblockV2.AmplitudeActions
import ru.telvoro.cardblockV2.CardBlockApi
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.cardblock.ui2.CardBlockSuccessViewModel
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorBlockViewModel
import app.cardblock.ui2.DorviDorCloseViewModel

interface CardBlockComponent {
    val resourceManager: ResourceManager
    /**
     * Unlike the parameterless properties, this view model needs an Account to be produced.
     */
    fun getAccountScreen(params: Account): DorviDorCloseViewModel
    val cardBlockApi: CardBlockApi
    val router: Router
    val cardBlockNavigation: DorviDorBlockViewModel
    val cardBlockFeatures: CardBlockViewModel
    val cardBlockDependencies: CardBlockSuccessViewModel
    val amplitudeActions: AmplitudeActions
}
