package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType
import ru.telvoro.soldetra.presentation.model.ActionModel

/**
 * Every property value must also be java.io.Serializable, or Java serialization of a cell throws.
 */
@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {
    @Serializable
    @Immutable
    data class InputField(
        override val id: String,
        val placeholder: String,
        val value: String?,
        val keyboardType: InputFieldKeyboardType?,
        val textHelper: String?,
        val validationRules: List<ValidationRuleModel>,
        val action: ActionModel?,
        val affects: List<String>,
        val configuration: Configuration,
    ) : CellModel()

}
