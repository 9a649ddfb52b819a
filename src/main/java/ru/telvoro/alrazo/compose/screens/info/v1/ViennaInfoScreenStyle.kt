package ru.telvoro.alrazo.compose.screens.info.v1

import androidx.compose.runtime.Stable

/**
 * Стиль экрана информации
 */
@Stable
interface ViennaInfoScreenStyle
