/*
 * Describes the cards graph: the component exposes the cards-list view model and nests two
 * dependency contracts, one for general card services and one for the selected-card use case.
 */
package ru.telvoro.c2cv2.di.graph.cards

import android.content.Context

import app.c2c.usecase.SelectedCardUseCaseImpl
import app.priletra.source.CardDataSource
import app.cards.newcard.CardsListViewModel

import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Extends NewCardDependencies, so any implementation must also supply every NewCardComponent
 * dependency besides exposing cardsScreen.
 */
interface CardsComponent : NewCardComponent.NewCardDependencies {


    interface CardsDependencies {
        val resourceManager: ResourceManager
        val initialDataCache: InitialDataCache
        val cardsRepository: CardDataSource
        val context: Context
        val router: Router
    }

    interface SelectedCardDependencies {
        val selectedCardUseCase: SelectedCardUseCaseImpl
    }

    val cardsScreen: CardsListViewModel
}
