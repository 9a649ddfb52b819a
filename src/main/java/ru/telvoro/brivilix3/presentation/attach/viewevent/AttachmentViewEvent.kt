package ru.telvoro.brivilix3.presentation.attach.viewevent

import android.net.Uri
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
internal sealed class AttachmentViewEvent : MviView.ViewEvent {

    /**
     * Пользователь задал файлы для отправки и просит их отправить.
     */
    data object SendFilesRequested : AttachmentViewEvent()

    /**
     * Инициализируем
     */
    data class Init(val source: ChatAttachmentSource) : AttachmentViewEvent()

    /**
     * Plain class, not data class: equality is by identity, so choosing the same Uri twice yields
     * two distinct events.
     */
    class FileChosen(val uri: Uri) : AttachmentViewEvent()

    /**
     * Из грантов вернулись, можно начать обработку, но неизвестно было ли разрешение выдано..
     */
    data object PermissionsFlowCompleted : AttachmentViewEvent()

    /**
     * Юзер дал разрешение на камеру
     */
    data object CameraPermissionsGranted : AttachmentViewEvent()

    /**
     * Юзер не дал разрешение на камеру
     */
    data object CameraPermissionsDenied : AttachmentViewEvent()

}
