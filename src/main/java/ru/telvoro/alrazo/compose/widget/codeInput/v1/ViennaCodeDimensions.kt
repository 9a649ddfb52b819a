/*
 * Immutable contract exposing a single Float height for the code input.
 */
package ru.telvoro.alrazo.compose.widget.codeInput.v1

import androidx.compose.runtime.Immutable

@Immutable
interface ViennaCodeDimensions {

    val height: Float
}
