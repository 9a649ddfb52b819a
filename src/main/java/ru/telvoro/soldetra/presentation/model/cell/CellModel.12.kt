package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.DynamicTextStyle
import ru.telvoro.soldetra.presentation.model.LeftContentModel

@Immutable
@Serializable
sealed class CellModel : java.io.Serializable {

    @Immutable
    @Serializable
    data class SquircleCell(
        val style: StyleModel?
    ) : CellModel() {

        /**
         * Needs java.io.Serializable too, or Java serialization of a SquircleCell holding a style
         * fails.
         */
        @Immutable
        @Serializable
        data class StyleModel(
            val leftTitleTextStyle: DynamicTextStyle?,
            val leftDescriptionTextStyle: DynamicTextStyle?
        ) : java.io.Serializable
    }

    @Immutable
    @Serializable
    enum class TextAlignment : java.io.Serializable {
        LEFT, CENTER, RIGHT
    }

    @Immutable
    @Serializable
    data class TitleCell(
        override val id: String,
        val leftContent: LeftContentModel
    ) : CellModel()
}
