package ru.telvoro.personalloanscommon.presentation.model

/**
 * It declares no members, so it only works as a marker type; sealed, so a when over the amount
 * and term sliders is exhaustive.
 */
sealed interface InputSliderModel
