/*
 * Lets the children of an overlapping column get a Modifier for a given weight.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.compose.layout

import androidx.compose.ui.Modifier

interface OverlappingColumnScope {
    fun modifierForWeight(weight: Float): Modifier
}
