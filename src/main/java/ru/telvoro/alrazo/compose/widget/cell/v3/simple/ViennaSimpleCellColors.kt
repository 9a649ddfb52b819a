package ru.telvoro.alrazo.compose.widget.cell.v3.simple

import androidx.compose.runtime.Stable

/**
 * Colours of a simple cell's texts and right icon, as packed colour values.
 */
@Stable
interface ViennaSimpleCellColors {

    val leftTitleColor: Long

    val rightTitleColor: Long

    val leftDescriptionColor: Long

    val rightDescriptionColor: Long

    val errorColor: Long

    val rightIconColor: Long
}
