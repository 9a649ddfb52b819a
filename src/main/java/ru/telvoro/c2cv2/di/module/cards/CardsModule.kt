/*
 * Requires every member of NewCardComponent.NewCardDependencies and adds none.
 */
package ru.telvoro.c2cv2.di.module.cards

import ru.telvoro.c2cv2.di.graph.cards.NewCardComponent

interface CardsModule : NewCardComponent.NewCardDependencies
