package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.soldetra.presentation.model.CellColorsModel
import ru.telvoro.soldetra.presentation.model.LeftContentModel
import ru.telvoro.soldetra.presentation.model.RightContentModel
import ru.telvoro.soldetra.presentation.model.SquircleModel

@Immutable
@Serializable
sealed class CellModel : java.io.Serializable {

    abstract val id: String

    /**
     * colors and style default to null, so decoded input may omit them.
     */
    @Immutable
    @Serializable
    data class SquircleCell(
        override val id: String,
        val squircle: SquircleModel,
        val leftContent: LeftContentModel,
        val rightContent: RightContentModel?,
        val descriptionFirst: Boolean,
        val action: ActionModel?,
        val colors: CellColorsModel? = null,
        val style: StyleModel? = null
    ) : CellModel()

}
