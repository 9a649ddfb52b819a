/*
 * Keeps a request count per id and mirrors "sum above zero" onto one weakly held window as
 * FLAG_SECURE. applyPolicy and removePolicy touch the window only when the sum changes, and
 * setWindow reapplies the current state to a new window.
 */
package compose.duration

import android.view.Window
import android.view.WindowManager
import ru.telvoro.security.securecontentpolicy.SecureContentPolicyManager
import ru.telvoro.security.securecontentpolicy.WindowHolder
import java.lang.ref.WeakReference

// Counts secure-content requests per id; the window is marked FLAG_SECURE while any count is positive.
class SecureContentPolicyController : SecureContentPolicyManager, WindowHolder {
    private val flagCounts = LinkedHashMap<String, Int>()
    /**
     * Held weakly, so it does not keep an old window alive; once collected, flag changes are
     * skipped until setWindow is called again.
     */
    private var windowRef: WeakReference<Window>? = null
    private var flagsApplied = false

    override fun setWindow(window: Window) {
        windowRef = WeakReference(window)
        applyWindowFlag(totalCount() > 0)
    }

    override fun applyPolicy(id: String) {
        flagsApplied = true
        val before = totalCount()
        flagCounts[id] = (flagCounts[id] ?: 0) + 1
        val after = totalCount()
        if (before != after) {
            applyWindowFlag(after > 0)
        }
    }

    override fun removePolicy(id: String) {
        val before = totalCount()
        // Clamped at zero, so removing an unrequested id leaves the total unchanged; that zero
        // entry is then dropped by the cleanup below.
        flagCounts[id] = maxOf(0, (flagCounts[id] ?: 0) - 1)
        val after = totalCount()
        if (before != after) {
            applyWindowFlag(after > 0)
        }
        flagCounts.entries.removeIf { it.value <= 0 }
    }

    private fun applyWindowFlag(secure: Boolean) {
        val window = windowRef?.get() ?: return
        if (secure) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else if (flagsApplied) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            flagsApplied = false
        }
    }

    private fun totalCount(): Int = flagCounts.values.sum()
}
