package ru.telvoro.valratra.presentation.model.files

import android.net.Uri
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over events must cover every case, either each FileEvent subtype or FileEvent
 * as one branch.
 */
sealed interface QualificationFilesEvent : CoreViewEvent {

    /** Нажата кнопка повтора. */
    data object RetryClicked : QualificationFilesEvent

    /** Нажата кнопка отправки файлов. */
    data object SendFilesClicked : QualificationFilesEvent

    /**
     * События работы со списком файлов.
     */
    sealed interface FileEvent : QualificationFilesEvent {

        /** Пользователь удалил файл из списка. */
        data class DeleteFile(val uri: Uri) : FileEvent

        /** Запрошен выбор файла. */
        data object FilePickerRequested : FileEvent

        /** Повторить загрузку файла. */
        data class RetryFileUpload(val errorMessage: String? = null) : FileEvent
    }
}
