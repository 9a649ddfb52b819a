/*
 * Declares the attachment store's contract: the intents it accepts, the state it holds, and
 * FeatureNews as its output. The mapper classes turn that output into history and web socket
 * intents.
 */
package ru.telvoro.brivilix3.presentation.attach.store

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.domain.type.ChatPermissionState
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Экран прикрепления файлов.
 */
interface AttachmentStore : Store<AttachmentStore.Intent, AttachmentStore.State, FeatureNews> {

    /**
     * A fresh state assumes the support source and an unchecked camera permission. It starts with
     * no uploads, no active upload and no visible indicator.
     */
    @StabilityInferred(parameters = 0)
    data class State(
        val source: ChatAttachmentSource = ChatAttachmentSource.SUPPORT,
        val cameraPermission: ChatPermissionState = ChatPermissionState.NOT_CHECKED,
        val uploads: List<Uri> = listOf(),
        val uploadActive: Boolean = false,
        val indicatorVisible: Boolean = false,
    )

    /**
     * HandleOpenScreenSource and HandleChosenFile are plain classes rather than data classes or
     * objects. Their instances therefore compare by identity, not by the source or uri they hold.
     */
    sealed interface Intent {
        @StabilityInferred(parameters = 0)
        data object HandleCameraPermissionsGranted : Intent

        @StabilityInferred(parameters = 0)
        data object HandleCameraPermissionsDenied : Intent

        @StabilityInferred(parameters = 0)
        class HandleOpenScreenSource(val source: ChatAttachmentSource) : Intent

        @StabilityInferred(parameters = 0)
        class HandleChosenFile(val uri: Uri) : Intent

        @StabilityInferred(parameters = 0)
        data object HandleSendRequest : Intent
    }
}
