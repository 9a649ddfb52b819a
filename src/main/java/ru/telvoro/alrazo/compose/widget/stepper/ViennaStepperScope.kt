package ru.telvoro.alrazo.compose.widget.stepper

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable

/**
 * Scope состояния шага-контейнера степпера
 */
@LayoutScopeMarker
@Immutable
interface ViennaStepperScope : ColumnScope
