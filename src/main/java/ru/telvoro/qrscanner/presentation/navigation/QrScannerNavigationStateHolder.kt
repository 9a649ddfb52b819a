package ru.telvoro.qrscanner.presentation.navigation

import app.flow.Flow3

/**
 * Holds the scanner's navigation state so it can be restored or cleared.
 */
interface QrScannerNavigationStateHolder {

    fun getNavigationState(): Flow3

    fun restoreNavigationState()

    fun clearNavigationState()
}
