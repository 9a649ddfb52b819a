/*
 * Shows the app version, OS version, device model and an identifier string, and copies all four to
 * the system clipboard as one formatted text. The state is built once, in the companion's
 * initialState, from an ApplicationInfoProvider and a ConfigActions carried inside a
 * MultiRoleHolder. handleEvent only reads that state afterwards. Back clicks go to the router;
 * copy clicks format the stored fields through ResourceManager.
 */
package app.zalvoria.viewmodel

import app.compat.getDeviceModelName
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import app.zalvoria.ZalvoRiaRouter
import app.dispatch4.MultiRoleHolder
import zalvoria.app.StringResources
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.presentation.model.supportinfo.BrokerSupportInfoEvent
import ru.telvoro.zalvoria.presentation.model.supportinfo.BrokerSupportInfoState
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * View Model экрана "Информации об устройстве".
 */
public class BrokerSupportInfoViewModel(
    private val router: ZalvoRiaRouter,
    private val clipboardManager: ClipboardManager,
    private val resourceManager: ResourceManager,
    supportInfoProvider: MultiRoleHolder
) : BaseViewModel(
    initialState(resourceManager, supportInfoProvider)
) {
    companion object {

        /**
         * Lives in the companion so it can be called inside the superclass constructor argument,
         * where instance members cannot be used yet.
         */
        private fun initialState(
            resourceManager: ResourceManager,
            supportInfoProvider: MultiRoleHolder
        ): BrokerSupportInfoState {
            // The holder's first slot must be an ApplicationInfoProvider and its second a
            // ConfigActions; anything else makes construction fail with ClassCastException.
            return BrokerSupportInfoState(
                appVersion = (supportInfoProvider.first as ApplicationInfoProvider).version,
                osVersion = resourceManager.getFormattedString(
                    StringResources.zalvoria_settings_support_info_android_os_version,
                    Build.VERSION.RELEASE
                ),
                deviceName = getDeviceModelName(),
                deviceId = (supportInfoProvider.second as ConfigActions).getConfigUrl()
            )
        }
    }

    fun handleEvent(viewEvent: BrokerSupportInfoEvent) {
        when (viewEvent) {
            BrokerSupportInfoEvent.BackClick -> router.navigateBack()
            BrokerSupportInfoEvent.CopyClick -> {
                // The four fields go in the order appVersion, osVersion, deviceName, deviceId,
                // which must match the placeholder order of the copy template.
                val formattedString = resourceManager.getFormattedString(
                    StringResources.zalvoria_settings_support_info_copy_text,
                    (stateData as BrokerSupportInfoState).appVersion,
                    (stateData as BrokerSupportInfoState).osVersion,
                    (stateData as BrokerSupportInfoState).deviceName,
                    (stateData as BrokerSupportInfoState).deviceId
                )
                // The clip is plain text with an empty label, and setting it replaces whatever the
                // primary clip held before.
                val clipData = ClipData.newPlainText("", formattedString)
                clipboardManager.setPrimaryClip(clipData)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BrokerSupportInfoEvent)
    }
}
