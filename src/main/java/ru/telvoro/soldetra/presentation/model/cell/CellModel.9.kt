package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.DynamicTextStyle
import ru.telvoro.soldetra.presentation.model.ActionModel

@Immutable
@Serializable
sealed class CellModel : java.io.Serializable {
    abstract val id: String

    @Immutable
    @Serializable
    data class RichText(
        override val id: String,
        val fullText: String,
        val fullTextColor: String?,
        val alignment: TextAlignment?,
        val verticalInsets: Int?,
        val accents: List<Accent>,
        val textStyle: DynamicTextStyle? = null,
    ) : CellModel() {

        /**
         * Declares java.io.Serializable itself because it is not a CellModel; otherwise
         * Java-serializing RichText.accents would fail.
         */
        @Immutable
        @Serializable
        data class Accent(
            val accentText: String,
            val accentTextColor: String?,
            val action: ActionModel?,
        ) : java.io.Serializable
    }
}
