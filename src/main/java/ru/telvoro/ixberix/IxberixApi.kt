/*
 * Entry point of the feature: banner screen control, start/stop lifecycle, deeplinks and suspend
 * network operations. The suspend calls report failure through Result rather than by throwing.
 */
package ru.telvoro.ixberix

import ru.telvoro.ixberix.presentation.model.IxberixDeeplinkType

interface IxberixApi {
    fun openBannerScreen()

    fun closeBannerScreen()

    fun start()

    fun stop()

    fun hideBanner()

    fun refreshState()

    fun openDeeplink(type: IxberixDeeplinkType)

    suspend fun loadContent(): Result<Unit>

    /**
     * The forceUpdating flag is passed through; the success value is untyped.
     */
    suspend fun updatePassport(forceUpdating: Boolean): Result<Any?>

    suspend fun setAutoUpdate(enabled: Boolean): Result<Unit>

    suspend fun fetchPassportStatus(): Result<Any?>
}
