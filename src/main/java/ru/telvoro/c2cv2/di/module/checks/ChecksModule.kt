/*
 * Requires cardsRepository and dataStoreObserver through CardRepositoryDependencies, adding
 * nothing.
 */
package ru.telvoro.c2cv2.di.module.checks

import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent

interface ChecksModule : TransferComponent.CardRepositoryDependencies
