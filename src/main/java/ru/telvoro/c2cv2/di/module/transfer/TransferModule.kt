package ru.telvoro.c2cv2.di.module.transfer

import ru.telvoro.c2cv2.di.graph.cards.CardsComponent
import ru.telvoro.c2cv2.di.graph.transfer.DorraBexRepositoryDependencies

/**
 * Has the same parents as TransferComponent, without transferScreen, transferRouter or
 * torreTecActions.
 */
interface TransferModule : CardsComponent.CardsDependencies, DorraBexRepositoryDependencies
