/*
 * Models the screen as one of Loading, Error or Content, and a when over them is exhaustive.
 * Content carries the form values, the chart flag, its buttons and the edit mode.
 */
package ru.telvoro.solsalin.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Immutable tells Compose that instances do not change after construction, so equal states can be
 * skipped during recomposition.
 */
@Immutable
sealed interface RalneTroState : CoreViewState {

    /**
     * EmptyState is built once, so its dateValue stays the date of first access; it has titleRes
     * -1, no amount or name, and no buttons.
     */
    companion object {
        /**
         * Пустой контент
         */
        val EmptyState = Content()
    }

    /**
     * Состояние загрузки
     */
    data object Loading : RalneTroState

    /**
     * Состояние ошибки
     */
    data object Error : RalneTroState

    /**
     * Состояние с данными для отображения
     */
    data class Content(

        @StringRes
        val titleRes: Int = -1,

        @StringRes
        val subtitleRes: Int? = null,

        /**
         * Сумма
         */
        val amountValue: BigDecimal? = null,

        /**
         * Наименование
         */
        val nameValue: String? = null,

        /**
         * Дата
         */
        val dateValue: LocalDate = LocalDate.now(),

        /**
         * Добавить в график
         */
        val isIncludeInChart: Boolean = false,

        /**
         * Список кнопок
         */
        val buttons: List<ButtonModel> = emptyList(),

        /**
         * Режим редактирования
         */
        val isEditMode: Boolean = false,
    ) : RalneTroState
}
