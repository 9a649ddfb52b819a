/*
 * Builds the item list for an app info bottom sheet. The list holds a title, four label/value
 * rows, spacing and a copy button. The four values are read once, when the provider is
 * constructed, and kept in fields. Both the rows and the copied text therefore show what was
 * captured at creation, even if buildItems runs later. The copy button writes the raw values to
 * the clipboard and then calls the onComplete callback given to buildItems.
 */
package also.ui

import app.compat.getDeviceModelName
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.also.AlsoV2Strings
import bottomsheet2.ButtonDefaults
import bottomsheet2.ButtonVariant
import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTitle
import bottomsheet2.VerticalSpaceItem
import ru.telvoro.miveto.ConfigsActions
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

/**
 * applicationInfoProvider and configsActions are plain constructor parameters, used only by the
 * field initializers below, so the class keeps no reference to them.
 */
internal class AppInfoSheetProvider(
    applicationInfoProvider: ApplicationInfoProvider,
    configsActions: ConfigsActions,
    private val resources: ResourceManager,
    private val clipboard: ClipboardManager
) : ButtonDefaults() {

    /**
     * Each of these four fields is evaluated once at construction and then reused unchanged by
     * every buildItems call and by the copy action.
     */
    private val appVersion: String = applicationInfoProvider.version

    private val osVersion: String = Build.VERSION.RELEASE

    private val deviceType: String = getDeviceModelName()

    private val deviceId: String = configsActions.getConfigUrl()

    /**
     * Returns a fresh list on each call, and the list order is the display order. onComplete is
     * not called while building; it runs only after the copy button has set the clipboard.
     */
    override fun buildItems(onComplete: () -> Unit): List<UniBottomSheetItem> {
        // The OS row shows osVersion inside a formatted resource string, but the clipboard text
        // uses the bare osVersion, joined with the other three values one per line.
        return listOf(
            UbsTitle(
                2,
                modifier = Modifier.padding(
                    top = 12.dp,
                    bottom = 16.dp
                ),
                text = resources.getString(AlsoV2Strings.app_info_bottom_sheet_title)
            ),
            InfoBottomSheetItem(
                key = resources.getString(AlsoV2Strings.app_info_bottom_sheet_app_version),
                value = appVersion
            ),
            InfoBottomSheetItem(
                key = resources.getString(AlsoV2Strings.app_info_bottom_sheet_os_version),
                value = resources.getFormattedString(
                    AlsoV2Strings.app_info_bottom_sheet_android_os_version,
                    osVersion
                )
            ),
            InfoBottomSheetItem(
                key = resources.getString(AlsoV2Strings.app_info_bottom_sheet_device_type),
                value = deviceType
            ),
            InfoBottomSheetItem(
                key = resources.getString(AlsoV2Strings.app_info_bottom_sheet_device_id),
                value = deviceId
            ),

            VerticalSpaceItem(height = 16.dp),

            UbsTextButtonItem(
                text = resources.getString(AlsoV2Strings.app_info_bottom_sheet_copy_button),
                variant = ButtonVariant.SECONDARY,
                onClickAction = {
                    // Copy the shown app info to the clipboard, then close the sheet
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            null,
                            listOf(appVersion, osVersion, deviceType, deviceId).joinToString("\n")
                        )
                    )
                    onComplete()
                }
            ),
            VerticalSpaceItem(height = 8.dp),
        )
    }
}
