package ru.telvoro.brarera.presentation.viewmodel.gardevel

/**
 * State shown before the content has loaded; it carries no data.
 */
data object GardeVelInitialState : GardeVelState
