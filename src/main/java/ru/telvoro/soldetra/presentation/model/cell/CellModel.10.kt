package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.soldetra.presentation.model.CellColorsModel
import ru.telvoro.soldetra.presentation.model.LeftContentModel
import ru.telvoro.soldetra.presentation.model.RightContentModel
import ru.telvoro.soldetra.presentation.model.SquircleModel

/**
 * Also implements java.io.Serializable, so every property type must be Java-serializable too or
 * writing an instance fails at runtime.
 */
@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {
    abstract val id: String

    @Serializable
    @Immutable
    data class SimpleCell(
        override val id: String,
        val leftContent: LeftContentModel,
        val rightContent: RightContentModel?,
        val descriptionFirst: Boolean,
        val action: ActionModel?,
        val affects: List<String> = emptyList(),
        val colors: CellColorsModel? = null,
    ) : CellModel()

    @Serializable
    @Immutable
    data class Spacer(
        override val id: String,
        val height: Int,
    ) : CellModel()

    /**
     * colors and style have no defaults, so their keys must be present when decoding.
     */
    @Serializable
    @Immutable
    data class SquircleCell(
        override val id: String,
        val squircle: SquircleModel,
        val leftContent: LeftContentModel,
        val rightContent: RightContentModel?,
        val descriptionFirst: Boolean,
        val action: ActionModel?,
        val colors: CellColorsModel?,
        val style: StyleModel?,
    ) : CellModel()

}
