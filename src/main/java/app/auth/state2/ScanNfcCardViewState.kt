package app.auth.state2

import ru.telvoro.core.mvvm.CoreViewState

/**
 * ViewState for the NFC card scanning screen.
 *
 * @param step see [ProcessStatus]
 * @param isNFCEnabled is NFC enabled on device
 */
data class ScanNfcCardViewState(
    val step: ProcessStatus,
    val isNFCEnabled: Boolean,
    val cardScheme: String? = null
) : CoreViewState
