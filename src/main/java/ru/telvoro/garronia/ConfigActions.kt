/*
 * Exposes four boolean queries: auto-block, SMS confirmation, disputes and limits.
 */
package ru.telvoro.garronia

interface ConfigActions {

    fun isAutoBlockEnabled(): Boolean

    fun isSmsConfirmEnabled(): Boolean

    fun isDisputeEnabled(): Boolean

    fun isLimitsEnabled(): Boolean
}
