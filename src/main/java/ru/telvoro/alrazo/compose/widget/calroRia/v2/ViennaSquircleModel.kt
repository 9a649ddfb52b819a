package ru.telvoro.alrazo.compose.widget.calroRia.v2

import androidx.compose.runtime.Immutable

/**
 * Модель сквиркла для ViennaCalroRia
 */
@Immutable
interface ViennaSquircleModel
