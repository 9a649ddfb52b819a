package ru.telvoro.soldetra.presentation.model.cell

import androidx.annotation.Size
import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ActionModel
import ru.telvoro.alrazo.compose.widget.navigationSteps.ViennaNavigationStepsButton

/**
 * Both kotlinx and java.io serialization apply, so every subtype and its field types must stay
 * serializable both ways.
 */
@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    /**
     * Every subtype must supply its own id.
     */
    abstract val id: String

    @Serializable
    @Immutable
    data class NavigationSteps(
        override val id: String,
        val centerButtonTitle: String?,
        @field:Size
        val visibleButtons: Set<ViennaNavigationStepsButton>,
        val leftButtonAction: ActionModel?,
        val centerButtonAction: ActionModel?,
        val rightButtonAction: ActionModel?,
        val primaryButton: ViennaNavigationStepsButton?,
    ) : CellModel()
}
