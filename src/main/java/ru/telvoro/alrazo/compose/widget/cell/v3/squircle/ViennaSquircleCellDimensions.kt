/*
 * Simple-cell dimensions extended with a corner radius and a nested squircle dimensions object for
 * squircle-shaped cells.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3.squircle

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

@Stable
interface ViennaSquircleCellDimensions : ViennaSimpleCellDimensions {

    val cornerRadius: Float

    val squircleDimensions: ViennaSquircleDimensions
}
