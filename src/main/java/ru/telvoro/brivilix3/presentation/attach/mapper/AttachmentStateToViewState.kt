/*
 * Derives the attachment screen's view state from the store state. The view state exposes a single
 * flag.
 */
package ru.telvoro.brivilix3.presentation.attach.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.type.ChatPermissionState
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState

@ScreenScope
@StabilityInferred(parameters = 0)
class AttachmentStateToViewState @Inject constructor() : (AttachmentStore.State) -> AttachmentViewState {

    /**
     * Only GRANTED turns the camera on. Any other permission state, including the default
     * NOT_CHECKED, gives false, so the camera stays off until permission is confirmed.
     */
    override operator fun invoke(from: AttachmentStore.State) = AttachmentViewState(
        isCameraPermissionEnabled = from.cameraPermission == ChatPermissionState.GRANTED,
    )
}
