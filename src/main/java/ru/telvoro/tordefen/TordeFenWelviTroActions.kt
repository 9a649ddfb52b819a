package ru.telvoro.tordefen

import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity

/**
 * What the call protection screens ask of the host app about the money block: its current state
 * and the screens that manage it.
 */
interface TordeFenWelviTroActions {
    /**
     * Loads the money block state; isActive tells whether the block is on.
     */
    suspend fun loadWelviTro(): WelviTroCheckEntity

    fun openWelviTro()

    fun openWelviTroInfo()
}
