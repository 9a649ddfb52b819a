/*
 * NFC scanning state: the current step, whether NFC is enabled, and a card scheme that defaults to
 * null.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class ScanNfcCardViewState(
    val step: ProcessStatus,
    val isNFCEnabled: Boolean,
    val cardScheme: String? = null,
) : CoreViewState
