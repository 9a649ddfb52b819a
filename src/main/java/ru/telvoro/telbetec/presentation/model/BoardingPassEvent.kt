/*
 * Defines the closed set of boarding-pass screen events. Because the interface is sealed, a when
 * over it can be exhaustive without an else branch. Each file-related event carries the affected
 * FileModel.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BoardingPassEvent : CoreViewEvent {

    data object BackClick : BoardingPassEvent

    data object PickFileClick : BoardingPassEvent

    data class CancelUploadingFileClick(val model: FileModel) : BoardingPassEvent

    data class DeleteFileClick(val model: FileModel) : BoardingPassEvent

    data class RetryUploadFileClick(val model: FileModel) : BoardingPassEvent

    data object ButtonClick : BoardingPassEvent
}
