package ru.telvoro.velvitia.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface BeltaTixState : CoreViewState {

    /**
     * Состояние загрузки данных.
     */
    data object Loading : BeltaTixState

    /**
     * Состояние успешного получения данных.
     *
     * @param products Список продуктов.
     * @param categories Список категорий.
     * @param infoMessage Информационное сообщение.
     * @param title Заголовок.
     */
    @Immutable
    data class Data(
        val products: StableList<OpenSavingsProductModel>? = null,
        val categories: StableList<CategoryModel>? = null,
        val infoMessage: String? = null,
        val title: String? = null
    ) : BeltaTixState {

        /**
         * Groups products under a category name. Unlike Data.products, this list is non-null.
         */
        @Immutable
        data class CategoryModel(
            val name: String,
            val products: StableList<OpenSavingsProductModel>
        )

        /**
         * A filter is unselected unless isSelected is passed explicitly.
         */
        @Immutable
        data class FilterModel(
            val name: String,
            val isSelected: Boolean = false
        )
    }

    /**
     * Состояние ошибки.
     *
     * @param title Заголовок.
     * @param subtitle Подзаголовок.
     * @param buttonText Текст кнопки.
     * @param iconRes Иконка.
     * @param event Событие.
     */
    @Immutable
    data class Error(
        val title: String? = null,
        val subtitle: String? = null,
        val buttonText: String? = null,
        @DrawableRes val iconRes: Int,
        val event: BeltaTixEvent
    ) : BeltaTixState
}
