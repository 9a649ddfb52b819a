/*
 * Contract with three boolean checks: a feature flag, SBP availability, and whether the transfers
 * configuration has loaded.
 */
package ru.telvoro.transfersv2

interface ConfigActions {

    fun isFeatureEnabled(): Boolean

    fun isSbpEnabled(): Boolean

    fun isTransfersConfigLoaded(): Boolean

}
