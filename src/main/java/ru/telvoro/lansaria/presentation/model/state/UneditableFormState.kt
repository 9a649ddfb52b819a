package ru.telvoro.lansaria.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.presentation.model.FormError

/**
 * Состояния представления формы.
 */
interface UneditableFormState : CoreViewState {
    /**
     * Состояние начальной загрузки формы и перезагрузки данных.
     */
    class Loading : UneditableFormState

    /**
     * Состояние контента без возможности редактирования.
     *
     * @property data список полей данных.
     */
    data class Content(val data: List<PersonDataEntity>) : UneditableFormState

    /**
     * Состояние ошибки.
     *
     * @property error ошибка формы.
     * @property isRetryBtnLoaderVisible  состояние лоадера на кнопке повторной попытки.
     */
    data class Error(
        val error: FormError,
        val isRetryBtnLoaderVisible: Boolean,
    ) : UneditableFormState
}
