/*
 * Holds a composable lambda that draws the loading view with no arguments.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.runtime.Composable

internal val renderLoading: @Composable () -> Unit = {
    OutboundDetailsLoading()
}
