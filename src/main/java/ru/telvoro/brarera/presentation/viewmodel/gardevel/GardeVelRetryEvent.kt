package ru.telvoro.brarera.presentation.viewmodel.gardevel

/**
 * Asks the screen to load its content again.
 */
data object GardeVelRetryEvent : GardeVelEvent
