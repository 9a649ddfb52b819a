/*
 * Implements the app's ClipboardManager over Android's system clipboard. It reads the first clip
 * item's text, returning null when there is no clip or no text, and clears the clip.
 */
package app.clipboard

import android.content.ClipData
import android.os.Build
import ru.telvoro.valnodexV2.infrastructure.clipboardmanager.ClipboardManager

class AndroidClipboardManager(
    val androidClipboardManager: android.content.ClipboardManager
) : ClipboardManager {

    override fun getClipboardText(): String? {
        return androidClipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
    }

    override fun clear() {
        // clearPrimaryClip exists only from API 28 (P); older versions overwrite the clip with an
        // empty plain-text clip instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidClipboardManager.clearPrimaryClip()
        } else {
            androidClipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }
}
