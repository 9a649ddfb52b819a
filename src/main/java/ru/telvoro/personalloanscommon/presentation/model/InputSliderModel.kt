package ru.telvoro.personalloanscommon.presentation.model

/**
 * It declares no members, so it only works as a marker type.
 */
interface InputSliderModel
