/*
 * Squircle-cell colors that add nothing beyond the simple-cell color contract they extend.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3.squircle

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors

@Stable
interface ViennaSquircleCellColors : ViennaSimpleCellColors
