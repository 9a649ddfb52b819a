/*
 * Translates view events from the attachment screen into store intents, one to one. The intent
 * carries the screen source or the chosen file's uri where the event has one.
 */
package ru.telvoro.brivilix3.presentation.attach.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.attach.viewevent.AttachmentViewEvent

@ScreenScope
@StabilityInferred(parameters = 0)
class AttachmentViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> AttachmentStore.Intent? {

    /**
     * The parameter has the general MviView.ViewEvent type, so events meant for other screens can
     * arrive here too. Those events, and any attachment event not listed, map to null so nothing
     * reaches the store.
     */
    override fun invoke(event: MviView.ViewEvent) = when (event) {
        is AttachmentViewEvent.Init -> AttachmentStore.Intent.HandleOpenScreenSource(event.source)
        is AttachmentViewEvent.CameraPermissionsGranted -> AttachmentStore.Intent.HandleCameraPermissionsGranted
        is AttachmentViewEvent.CameraPermissionsDenied -> AttachmentStore.Intent.HandleCameraPermissionsDenied
        is AttachmentViewEvent.FileChosen -> AttachmentStore.Intent.HandleChosenFile(event.uri)
        is AttachmentViewEvent.SendFilesRequested -> AttachmentStore.Intent.HandleSendRequest
        else -> null
    }
}
