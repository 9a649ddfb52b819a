/*
 * Lists the events this screen's view can send as one sealed hierarchy, so a handler can match
 * them exhaustively. Events without data are singletons, while the ones that carry picked URIs or
 * the file row they concern are data classes.
 */
package ru.telvoro.teldedex.presentation.model.ndfl

import android.net.Uri
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NdflLoadFileEvent: CoreViewEvent {

    object Continue: NdflLoadFileEvent()

    object CloseEvent: NdflLoadFileEvent()

    object BackEvent: NdflLoadFileEvent()

    object ScreenLoaded: NdflLoadFileEvent()

    data class LoadFiles(
        val filesUri: List<Uri>,
    ): NdflLoadFileEvent()

    data class ReloadAction(
        val item: NdflFileItemTypes.FileItem
    ): NdflLoadFileEvent()

    data class DeleteFile(
        val item: NdflFileItemTypes.FileItem
    ): NdflLoadFileEvent()

    data class CancelLoadFile(
        val item: NdflFileItemTypes.FileItem
    ): NdflLoadFileEvent()

    object ErrorTooManyFiles: NdflLoadFileEvent()

    object HowItWorks: NdflLoadFileEvent()
}
