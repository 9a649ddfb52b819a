/*
 * Declares nine parameterless Boolean checks, one per named feature; none suspends, so callers can
 * query them outside a coroutine.
 */
package ru.telvoro.personinfo

interface ConfigsActions {
    fun isIxberixEnabled(): Boolean
    fun isKycVerificationEnabled(): Boolean
    fun isRegionChangeEnabled(): Boolean
    fun isJobInfoEditingEnabled(): Boolean
    fun isAddressEditingEnabled(): Boolean
    fun isEmailVerificationEnabled(): Boolean
    fun isDigitalProfileEnabled(): Boolean
    fun isDigitalProfileEmailEnabled(): Boolean
    fun isEltaVoEnabled(): Boolean
}
