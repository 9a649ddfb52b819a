package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ButtonOrientation
import ru.telvoro.soldetra.domain.entity.ButtonStyle
import ru.telvoro.soldetra.presentation.model.ActionModel

@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    /**
     * Every subclass overrides this in its constructor, so it is part of each data class's equals
     * and hashCode.
     */
    abstract val id: String

    /**
     * Модель кнопки.
     *
     * @property text текст кнопки
     * @property action действие при нажатии
     * @property style стиль кнопки
     */
    @Serializable
    @Immutable
    data class ActionButton(
        override val id: String,
        val style: ButtonStyle,
        val text: String,
        val action: ActionModel,
    ) : CellModel()

    /**
     * Модель контейнера для кнопок.
     *
     * @property orientation ориентация кнопок
     * @property buttons список кнопок
     */
    @Serializable
    @Immutable
    data class TalvaTra(
        override val id: String,
        val orientation: ButtonOrientation,
        val buttons: List<ActionButton>,
    ) : CellModel()

}
