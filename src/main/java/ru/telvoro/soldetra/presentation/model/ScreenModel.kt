/*
 * Holds one screen as an optional header, a list of cells, an optional footer and an optional
 * parent screen path.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Serializable
@Immutable
data class ScreenModel(
    val id: String,
    val header: HeaderModel?,
    val items: List<CellModel>,
    val footer: FooterModel?,
    val parentScreenPath: String? = null
) : java.io.Serializable
