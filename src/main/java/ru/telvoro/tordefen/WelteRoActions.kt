package ru.telvoro.tordefen

/**
 * What the call protection screens ask of the host app about the protection: whether it is required
 * or was checked, and the actions that refresh, reset or turn it off.
 */
interface WelteRoActions {
    fun isTordeFenRequired(): Boolean

    fun isTordeFenChecked(): Boolean

    /**
     * Turns the protection off; a failure comes as an RmException.
     */
    suspend fun handleTordeFenResult()

    suspend fun refreshStatus()

    fun resetWelteRo()
}
