package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.LeftContentModel

// This file is one section of the CellModel class. It holds the nested cell types
// BulletPoint and ExpandableCell, which are plain serializable data holders.
// Members used here, declared in other sections:
//   abstract val id: String
@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {
    /**
     * Description is nullable and may be absent.
     */
    @Serializable
    @Immutable
    data class BulletPoint(
        override val id: String,
        val title: String,
        val description: String?,
        val markerText: String,
    ) : CellModel()

    /**
     * Items can hold any CellModel, including further ExpandableCells, so nesting is recursive;
     * expanded state lives in the immutable model, so toggling needs a copy.
     */
    @Serializable
    @Immutable
    data class ExpandableCell(
        override val id: String,
        val leftContent: LeftContentModel,
        val expanded: Boolean,
        val items: List<CellModel>,
    ) : CellModel()
}
