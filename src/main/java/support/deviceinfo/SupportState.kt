/*
 * Wraps DeviceAndAppInfo as a CoreViewState so it can be published as view state.
 */
package support.deviceinfo

import ru.telvoro.core.mvvm.CoreViewState

data class SupportState(
    val deviceInfo: DeviceAndAppInfo
) : CoreViewState
