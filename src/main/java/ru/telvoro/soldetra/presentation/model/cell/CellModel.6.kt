package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.personalloanscommon.presentation.model.InputSliderModel

@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    abstract val id: String

    // ##################################Cells##############################################

    @Serializable
    @Immutable
    data class InputSlider(
        override val id: String,
        @Contextual
        val sliderModel: InputSliderModel,
        val action: ActionModel?,
        val affects: Set<String>
    ) : CellModel()

    /**
     * Unlike InputSlider's Set, affects here is a List, so duplicate ids and their order are kept.
     */
    @Serializable
    @Immutable
    data class InputSuggestions(
        override val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleModel>,
        val affects: List<String>,
        val value: kotlinx.serialization.json.c_2?,
        val formattedValue: String?,
        val dictionaryPath: String?,
        val action: ActionModel?
    ) : CellModel()

}
