/*
 * Lets the host supply a composable that renders network status.
 */
package ru.telvoro.authsettings

import androidx.compose.runtime.Composable

/**
 * Действия сетевого состояния.
 */
interface NetworkActions {
    @Composable
    fun NetworkStatusIndicator()
}
