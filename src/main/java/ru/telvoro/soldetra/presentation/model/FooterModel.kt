/*
 * Footer as an ordered list of cells, serializable with both kotlinx.serialization and Java
 * serialization.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Serializable
@Immutable
data class FooterModel(
    val items: List<CellModel>
): java.io.Serializable
