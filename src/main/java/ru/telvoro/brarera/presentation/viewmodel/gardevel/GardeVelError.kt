/*
 * Failure state of the screen, carrying a subtitle for the message.
 */
package ru.telvoro.brarera.presentation.viewmodel.gardevel

import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState

data class Error(val subtitle: String) : GardeVelState
