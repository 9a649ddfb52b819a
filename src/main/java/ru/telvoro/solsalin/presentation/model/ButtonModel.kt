/*
 * Describes a button as a loading flag plus a sealed button kind, intended for a Compose UI. Each
 * of the kinds Save, Create and Delete defaults to its own string resource for the label and its
 * own RalneTroEvent for the click. A screen can render titleRes as the text and dispatch event
 * when the button is tapped.
 */
package ru.telvoro.solsalin.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import solsalin.ResourceIds

/**
 * Only buttonType must be given, because isLoading defaults to false; copy can switch loading on
 * without changing the kind.
 */
@Immutable
data class ButtonModel(

    /**
     * Состояние загрузки
     */
    val isLoading: Boolean = false,

    /**
     * Тип кнопки
     */
    val buttonType: ButtonType,
) {

    /**
     * Being sealed, a when over Save, Create and Delete needs no else branch; two instances of one
     * kind with different overridden events are unequal.
     */
    @Stable
    sealed interface ButtonType {

        /**
         * Текст кнопки
         */
        val titleRes: Int

        /**
         * Событие клика
         */
        val event: RalneTroEvent

        /**
         * Кнопка сохранения
         */
        data class Save(

            @StringRes
            override val titleRes: Int = ResourceIds.solsalin_done_btn,

            override val event: RalneTroEvent = RalneTroEvent.OnSaveClick,
        ) : ButtonType

        /**
         * Кнопка создания
         */
        data class Create(

            @StringRes
            override val titleRes: Int = ResourceIds.solsalin_create_btn,

            override val event: RalneTroEvent = RalneTroEvent.OnCreateClick,
        ) : ButtonType

        /**
         * Кнопка удаления
         */
        data class Delete(

            @StringRes
            override val titleRes: Int = ResourceIds.solsalin_delete_btn,

            override val event: RalneTroEvent = RalneTroEvent.OnDeleteClick,
        ) : ButtonType
    }
}
