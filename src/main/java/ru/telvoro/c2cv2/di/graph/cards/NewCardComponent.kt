/*
 * Describes the new-card component, which exposes a CardsViewModel and permission UI actions, and
 * nests the NewCardDependencies contract listing the services it needs from outside.
 */
package ru.telvoro.c2cv2.di.graph.cards

import android.content.Context

import app.priletra.source.CardDataSource
import app.cards.newcard.CardsViewModel

import ru.telvoro.c2cv2.PermissionsUIActions
import ru.telvoro.c2cv2.ZendeVikActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.domain.interactor.cards.GetCardsUseCase
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

interface NewCardComponent {

    val newCardScreen: CardsViewModel

    /**
     * Same name and type as NewCardDependencies.permissionsUiActions, so a class implementing both
     * interfaces satisfies both with one property.
     */
    val permissionsUiActions: PermissionsUIActions

    /**
     * CardsComponent and CardsModule extend this, so they must provide every member; five members
     * share name and type with CardsDependencies and merge there.
     */
    interface NewCardDependencies {
        val cardsUseCase: GetCardsUseCase
        val resourceManager: ResourceManager
        val initialDataCache: InitialDataCache
        val cardsRepository: CardDataSource
        val context: Context
        val router: Router
        val selectedCardUseCase: SelectedCardUseCase
        val zendeVikActions: ZendeVikActions

        val braleLorActions: BraleLorActions
        val permissionsUiActions: PermissionsUIActions
    }
}
