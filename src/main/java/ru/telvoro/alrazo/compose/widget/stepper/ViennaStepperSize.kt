/*
 * Gives stepper geometry as Float values for the start marker, line, dot, spacing and corner
 * radius, plus a status badge size.
 */
package ru.telvoro.alrazo.compose.widget.stepper

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize

/**
 * Интерфейс, описывающий размер компонента и его элементов
 */
@Stable
interface ViennaStepperSize {

    val startSize: Float

    val lineWidth: Float

    val lineLength: Float

    val dotSize: Float

    val spacing: Float

    val badgeSize: ViennaStatusBadgeSize

    val cornerRadius: Float
}
