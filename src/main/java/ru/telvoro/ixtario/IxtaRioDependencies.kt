package ru.telvoro.ixtario

/**
 * Base interface for create [IxtaRioApi]
 * Contains all actions which the user implements.
 *
 * @see [IxtaRioApi]
 */
interface IxtaRioDependencies {
    /**
     * The host supplies each of these four action sets to the module.
     */
    fun getNetworkActions(): NetworkActions
    fun getErrorLogActions(): BrokerAppErrorLogActions
    fun getMessagesActions(): MessagesActions
    fun getAmplitudeActions(): BrokerAppAmplitudeActions
}
