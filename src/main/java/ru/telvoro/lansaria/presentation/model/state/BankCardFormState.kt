package ru.telvoro.lansaria.presentation.model.state

import app.collections.ImmutableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lansaria.presentation.model.BankCardRadioButtonModel
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormError

/**
 * Представляет собой состояние формы выбора банковской карты.
 */
sealed interface BankCardFormState : CoreViewState {

    /**
     * Состояние контента формы выбора банковской карты.
     *
     * @property bankCardRadioButtons Набор радио-кнопок для выбора типов карт (кредитная/ дебетовая) с их состоянием.
     * @property isCardDetailsInputVisible Указывает, должен ли отображаться блок ввода данных карты
     * @property isFieldEditorDisplayed Указывает, отображается ли редактор полей
     * @property fieldEditorState Состояние редактора полей формы.
     * @property debitCardFields Набор полей, специфичных для дебетовой карты
     * @property creditCardFields Набор полей, специфичных для кредитной карты.
     * @property isSaveBtnLoaderActive Указывает, отображается ли индикатор загрузки (кружок загрузки) на кнопке сохранения в редакторе полей.
     * @property isCreditCardInputVisible Указывает, должен ли отображаться блок ввода данных кредитной карты
     * @property isCreditCardOptionAvailable Указывает, доступен ли пользователю для выбора вариант с кредитной картой
     */
    data class Content(
        val bankCardRadioButtons: ImmutableList<BankCardRadioButtonModel>,
        val isCardDetailsInputVisible: Boolean,
        val isFieldEditorDisplayed: Boolean,
        val fieldEditorState: FormEditorStateModel,
        val debitCardFields: ImmutableList<FormFieldContentModel>,
        val creditCardFields: ImmutableList<FormFieldContentModel>,
        val isSaveBtnLoaderActive: Boolean,
        val isCreditCardInputVisible: Boolean,
        val isCreditCardOptionAvailable: Boolean,
    ) : BankCardFormState

    /**
     * Состояние ошибки формы выбора банковской карты.
     *
     * @property error Модель ошибки, содержащая информацию о проблеме, возникшей в форме.
     * @property isRetryBtnLoaderVisible Указывает, отображается ли индикатор загрузки (кружок загрузки) на кнопке повторной попытки в блоке ошибки.
     */
    data class Error(
        val error: FormError,
        val isRetryBtnLoaderVisible: Boolean,
    ) : BankCardFormState

}
