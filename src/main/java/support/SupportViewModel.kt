/*
 * Holds the support screen's device and app info and reacts to its reload and copy events. The
 * info is gathered once, when the view model is constructed, and becomes the initial state.
 * perform narrows every incoming event to SupportEvent before handleEvent dispatches it.
 */
package support

import app.compat.getDeviceModelName
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import clipboard.ClipboardCopier
import outline.AppComponentHolder
import dynamicfeature.DynamicFeatureHolder
import notifications.showNotification
import app.onlinechat.OnlineChatHolder
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.support.AppUpdateActions
import ru.telvoro.support.ConfigsActions
import ru.telvoro.support.presentation.event.SupportEvent
import ru.telvoro.support.presentation.event.CopyDeviceInfoPressed
import supportevent.ReloadEvent
import supportnavigation.SupportRouter
import supportres.R
import support.deviceinfo.DeviceAndAppInfo
import support.deviceinfo.SupportState

class SupportViewModel(
    applicationInfoProvider: ApplicationInfoProvider,
    configs: ConfigsActions,
    appUpdateActions: AppUpdateActions,
    private val router: SupportRouter,
    private val clipboardManager: ClipboardCopier
) : BaseViewModel<SupportState, CoreViewEvent>(
    initialState = SupportState(
        deviceAndAppInfo =
        DeviceAndAppInfo(
            appVersion = applicationInfoProvider.getVersion(),
            deviceModelName = getDeviceModelName(),
            deviceOSVersion = Build.VERSION.RELEASE ?: "",
            configVersion = configs.getConfigValue(),
            appInfo = appUpdateActions.getAppVersion()
        )
    )
) {

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a SupportEvent.
        handleEvent(event as SupportEvent)
    }

    fun handleEvent(viewEvent: SupportEvent) {
        when (viewEvent) {
            is ReloadEvent -> {
                // Navigates back first. Then, only if the online chat dispatcher holds a current
                // chat, it clears that chat and starts the chat API again with null arguments.
                router.navigator.backPress()
                if ((AppComponentHolder.getInstance().getDynamicFeatureHolder() as DynamicFeatureHolder).getOnlineChatDispatcher().getCurrent() != null) {
                    (AppComponentHolder.getInstance().getDynamicFeatureHolder() as DynamicFeatureHolder).getOnlineChatDispatcher().clear()
                    OnlineChatHolder.instance.getApi().start(null, null)
                }
            }
            is CopyDeviceInfoPressed -> {
                // Puts the device info text on the system clipboard under the label "plain text",
                // then shows a notification whose text comes from the router's resources. Both
                // casts throw if the copier's objects are of other types.
                val clip = ClipData.newPlainText("plain text", viewEvent.deviceInfo)
                (clipboardManager.systemClipboard as ClipboardManager).setPrimaryClip(clip)
                val messageRouter = clipboardManager.router as SupportRouter
                NotificationInteractor.showNotification(messageRouter.resources.getString(R.string.support_message_device_and_app_info_copied))
            }
        }
    }
}
