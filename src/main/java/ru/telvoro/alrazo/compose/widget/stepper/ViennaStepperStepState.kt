package ru.telvoro.alrazo.compose.widget.stepper

import androidx.compose.runtime.Immutable

/**
 * Модель состояния шага-контейнера степпера
 */
@Immutable
interface ViennaStepperStepState
