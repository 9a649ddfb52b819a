package ru.telvoro.libs.rootchecker.check

/**
 * Unified interface to check android device for root.
 */
interface CheckUseCase {

    fun isDeviceRooted(): Boolean

    /**
     * A status code separate from the Boolean root result.
     */
    fun getCheckStatus(): Int
}
