package ru.telvoro.accountdetailsv2

/**
 * Feature toggles the account details screen reads.
 */
interface FeatureTogglesActions {

    fun isMilesEnabled(): Boolean

    fun isCashbackEnabled(): Boolean

    fun isEvlaRenEnabled(): Boolean

    fun isCertificatesEnabled(): Boolean

    fun isTariffsEnabled(): Boolean
}
