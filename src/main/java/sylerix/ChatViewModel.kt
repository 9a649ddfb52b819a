/*
 * Handles the chat screen's two actions: opening the camera once permission is confirmed, and
 * moving on to the photo preview. The screen-opened analytics event is sent once, when the
 * ViewModel is created.
 */
package sylerix

import android.Manifest
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.infrastructure.permission.PermissionChecker
import ru.telvoro.eltavo.presentation.model.ChatEvent
import ru.telvoro.eltavo.presentation.navigation.Router

class ChatViewModel(
    internal val router: Router,
    internal val permissionChecker: PermissionChecker,
    passportAnalyticsEventHandler: PassportAnalyticsEventHandler,
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, ChatEvent>() {

    init {
        passportAnalyticsEventHandler.onScreenOpened()
    }

    override fun perform(event: ChatEvent) {
        when (event) {
            ChatEvent.ClickEnableCameraEvent -> {
                launchCoroutine {
                    // The permission check runs in a coroutine. The camera screen opens only when
                    // the check returns true; otherwise nothing happens.
                    if (permissionChecker.checkPermission(Manifest.permission.CAMERA)) {
                        router.navigateToCameraScreen()
                    }
                }
            }
            ChatEvent.NavigateFurtherEvent -> {
                // Detailed registration is opened first and the photo preview second, in that
                // order.
                router.navigateToDetailedRegistration()
                router.navigateToPhotoPreview()
            }
        }
    }
}
