/*
 * Contract through which the transfers module obtains its outside collaborators. Sixteen of the
 * twenty-one getters return TransferActionsImpl2. The other five supply the banners adapter, the
 * PrileTraBridge, deposit actions, legacy routing and stories. Because so many getters share one
 * return type, a caller tells them apart only by which getter it calls. Swapping two of them in an
 * implementation would still compile.
 */
package ru.telvoro.transfersv2

import app.bridge3.A2DActionsImpl2
import app.bridge3.BannersAdapter
import app.bridge3.PrileTraBridge
import app.bridge3.LegacyTransfersRouter
import app.bridge3.StoriesActionsImpl
import app.bridge3.TransferActionsImpl2

interface TransfersV2Dependencies {

    /**
     * An implementation must return the instance meant for this particular letter, because the
     * type system cannot tell the sixteen TransferActionsImpl2 getters apart.
     */
    fun getDependencyA(): TransferActionsImpl2

    fun getDependencyB(): BannersAdapter

    fun getDependencyC(): TransferActionsImpl2

    fun getDependencyD(): TransferActionsImpl2

    fun getDependencyF(): TransferActionsImpl2

    fun getDependencyH(): PrileTraBridge

    fun getDependencyI(): A2DActionsImpl2

    fun getDependencyJ(): TransferActionsImpl2

    fun getDependencyK(): TransferActionsImpl2

    fun getDependencyL(): TransferActionsImpl2

    fun getDependencyM(): TransferActionsImpl2

    fun getDependencyN(): LegacyTransfersRouter

    fun getDependencyO(): TransferActionsImpl2

    fun getDependencyP(): TransferActionsImpl2

    fun getDependencyP2(): TransferActionsImpl2

    fun getDependencyQ(): TransferActionsImpl2

    fun getDependencyQ0(): TransferActionsImpl2

    fun getDependencyS(): StoriesActionsImpl

    fun getDependencyU(): TransferActionsImpl2

    fun getDependencyY0(): TransferActionsImpl2

    fun getDependencyA2(): TransferActionsImpl2

}
