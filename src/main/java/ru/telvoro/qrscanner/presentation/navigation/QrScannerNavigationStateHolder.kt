/*
 * Declares a holder that exposes QrScannerNavigationState as a Flow3 stream and can restore or
 * clear it.
 */
package ru.telvoro.qrscanner.presentation.navigation

import app.flow.Flow3
import ru.telvoro.qrscanner.presentation.model.QrScannerNavigationState

interface QrScannerNavigationStateHolder {

    fun getNavigationState(): Flow3<QrScannerNavigationState>

    fun restoreNavigationState()

    fun clearNavigationState()
}
