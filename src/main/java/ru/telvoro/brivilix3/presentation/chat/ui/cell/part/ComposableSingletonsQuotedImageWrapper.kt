/*
 * Keeps a no-argument composable lambda whose target draws nothing, for use as an empty slot.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Composable-лямбды, хранимые как синглтоны

internal val lambda_1_emptyWrapperSlot: @Composable () -> Unit = {
    emptyWrapperSlot()
}

@Composable
private fun emptyWrapperSlot() {
}
