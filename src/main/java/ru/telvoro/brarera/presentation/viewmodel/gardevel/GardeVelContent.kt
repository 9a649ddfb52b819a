/*
 * Success state of the screen: the list of step texts to show.
 */
package ru.telvoro.brarera.presentation.viewmodel.gardevel

import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState

data class Content(val texts: List<String>) : GardeVelState
