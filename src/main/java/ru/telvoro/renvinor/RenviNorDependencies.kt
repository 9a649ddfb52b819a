/*
 * Declares the getters a host supplies so the module can reach its actions. Each getter returns a
 * concrete class rather than the matching actions interface.
 */
package ru.telvoro.renvinor

import app.bridge3.ActionsImpl
import app.bridge3.BrokerDependencies2
import app.bridge3.RenviNorActionsImpl

/**
 * Most getters return RenviNorActionsImpl, but messagesActions and configActions return
 * different types.
 */
interface RenviNorDependencies {
    fun accountsActions(): RenviNorActionsImpl
    fun messagesActions(): ActionsImpl
    fun sessionActions(): RenviNorActionsImpl
    fun configActions(): BrokerDependencies2
    fun appActions(): RenviNorActionsImpl
    fun successActions(): RenviNorActionsImpl
    fun amplitudeActions(): RenviNorActionsImpl

    /**
     * errorLogActions and networkActions also return RenviNorActionsImpl, the type of seven of the
     * nine getters.
     */
    fun errorLogActions() : RenviNorActionsImpl

    fun networkActions(): RenviNorActionsImpl
}
