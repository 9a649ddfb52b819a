/*
 * Supplies the concrete SelectedCardUseCaseImpl through CardsComponent.SelectedCardDependencies.
 */
package ru.telvoro.c2cv2.di.graph.feature

import ru.telvoro.c2cv2.di.graph.cards.CardsComponent

interface SelectedCardComponent : CardsComponent.SelectedCardDependencies
