package ru.telvoro.talbenia.presentation.model

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Every screen action reaches the view model as one of these events. Because the class is sealed,
 * a `when` over it can be exhaustive, so adding a subtype makes every such `when` without an
 * `else` fail to compile until the new case is handled. Events with no payload are `data object`s
 * and compare equal to themselves. In `DatePeriodSelected`, `to` may be null, so handlers must
 * accept a period with only a start date. Attachments are deleted by `uuidRemote`, while upload
 * cancel and retry use `uuidLocal`, so these ids must not be swapped.
 */
sealed class TalbeNiaEvent : CoreViewEvent {
    /** Нажата кнопка назад */
    data object BackArrowPressed : TalbeNiaEvent()

    /** Нажата кнопка закрыть */
    data object ClosePressed : TalbeNiaEvent()

    /** Нажата кнопка продолжить */
    data object ContinuePressed : TalbeNiaEvent()

    /** Нажата кнопка связи с оператором */
    data object ChatRequested : TalbeNiaEvent()

    /** Нажата кнопка заявить о выбранной операции */
    data object DisputeSelectedPressed : TalbeNiaEvent()

    /** Нажата кнопка заявить о нескольких операциях */
    data object DisputeMultiplePressed : TalbeNiaEvent()

    /** Нажата кнопка посмотреть детали операции */
    data object TransactionPreviewPressed : TalbeNiaEvent()

    /** Нажата кнопка посмотреть детали нескольких операций */
    data object TransactionMultiplePreviewPressed : TalbeNiaEvent()

    /** Нажата кнопка «операция не найдена» */
    data object TransactionNotFoundPressed : TalbeNiaEvent()

    /** Запрошена подгрузка еще одной страницы истории */
    data object NextHistoryPageRequested : TalbeNiaEvent()

    /** Нажата операция в списке истории */
    data class HistoryItemPressed(val item: TransactionHistoryItem.Operation) : TalbeNiaEvent()

    /** Дефолтное нажатие кнопки назад */
    data object OnBackPressCalled : TalbeNiaEvent()

    /** Изменено активное поле */
    data class ActiveFieldChanged(val field: SurveyQuestionField) : TalbeNiaEvent()

    /** Выбран период с и по */
    data class DatePeriodSelected(val from: LocalDate, val to: LocalDate?) : TalbeNiaEvent()

    /** Нажатие кнопки в пикере дат */
    data object DatePickerBottomButtonPressed : TalbeNiaEvent()

    /** Выбран вариант в селекторе */
    data class SurveyOptionChosen(val field: SurveyQuestionField, val choice: SurveyChoice) : TalbeNiaEvent()

    /** Выбран вариант в диалоге-подтверждении */
    data class ConfirmationAccepted(val field: SurveyQuestionField, val choice: SurveyChoice) : TalbeNiaEvent()

    /** Закрыть bottom sheet */
    data object CloseBottomFragment : TalbeNiaEvent()

    /** Запрошен выбор файлов для вложений */
    data object FilePickerRequested : TalbeNiaEvent()

    /** Удалить вложение */
    data class DeleteAttachment(val uuidRemote: String) : TalbeNiaEvent()

    /** Отменить отправку вложения */
    data class CancelAttachmentUpload(val uuidLocal: String) : TalbeNiaEvent()

    /** Повторить отправку вложения */
    data class RetryAttachmentUpload(val uuidLocal: String) : TalbeNiaEvent()

    /** Нажата основная кнопка на экране результата */
    data object ResultMainPressed : TalbeNiaEvent()

    /** Нажата кнопка повтора на экране результата */
    data object ResultRetryPressed : TalbeNiaEvent()

    /** Нажата кнопка на экране статуса заявления. */
    data class StatusScreenButtonPressed(val button: TalbeNiaStatusScreenParams.ButtonModel) : TalbeNiaEvent()
}
