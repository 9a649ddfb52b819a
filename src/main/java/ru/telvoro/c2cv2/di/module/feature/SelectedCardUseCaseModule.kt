/*
 * Requires only the concrete SelectedCardUseCaseImpl, through
 * CardsComponent.SelectedCardDependencies.
 */
package ru.telvoro.c2cv2.di.module.feature

import ru.telvoro.c2cv2.di.graph.cards.CardsComponent

interface SelectedCardUseCaseModule : CardsComponent.SelectedCardDependencies
