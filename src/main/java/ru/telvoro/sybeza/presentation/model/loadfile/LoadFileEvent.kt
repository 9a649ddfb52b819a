/*
 * Events sent from the view as a closed sealed set: a list of file URIs to load, three actions on
 * one existing file item, and two actions without arguments.
 */
package ru.telvoro.sybeza.presentation.model.loadfile

import android.net.Uri
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LoadFileEvent : CoreViewEvent {

    data class LoadFiles(val filesUri: List<Uri>) : LoadFileEvent()

    data class ReloadAction(val item: FileItemTypes.FileItem) : LoadFileEvent()

    data class DeleteFile(val item: FileItemTypes.FileItem) : LoadFileEvent()

    data class CancelLoadFile(val item: FileItemTypes.FileItem) : LoadFileEvent()

    object Continue : LoadFileEvent()

    object DescriptionLinkClicked : LoadFileEvent()
}
