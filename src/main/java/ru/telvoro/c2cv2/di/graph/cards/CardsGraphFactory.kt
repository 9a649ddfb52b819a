/*
 * Builds a NewCardComponentImpl from a cards component and a transfer component, passed in that
 * order.
 */
package ru.telvoro.c2cv2.di.graph.cards

import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent

fun CardsGraphFactory(
    newCardDependencies: CardsComponent,
    dorraBexRepositoryDependencies: TransferComponent
): NewCardComponentImpl =  NewCardComponentImpl(newCardDependencies, dorraBexRepositoryDependencies)
