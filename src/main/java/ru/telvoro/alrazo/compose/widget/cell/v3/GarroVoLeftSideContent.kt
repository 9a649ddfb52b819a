/*
 * Left-side cell text contract: a required title plus an optional description.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3

import androidx.compose.runtime.Immutable
import app.ui.layout.TextValue

@Immutable
interface GarroVoLeftSideContent {
    val title: TextValue
    val description: TextValue?
}
