/*
 * Adapts the Android system clipboard to the app's ClipboardManager, reading the first clip item
 * as text and clearing the clip.
 */
package clipboard2

import android.content.ClipData
import android.os.Build
import ru.telvoro.prideno.infrastructure.clipboardmanager.ClipboardManager

class AndroidClipboardManager constructor(
    private val androidClipboardManager: android.content.ClipboardManager
) : ClipboardManager {
    override fun getText(): String? {
        return androidClipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
    }

    override fun clear() {
        // Below API 28 there is no clearPrimaryClip, so the clip is overwritten with an empty
        // plain-text item.
        if (Build.VERSION.SDK_INT >= 28) {
            androidClipboardManager.clearPrimaryClip()
        }
        else{
            androidClipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }
}
