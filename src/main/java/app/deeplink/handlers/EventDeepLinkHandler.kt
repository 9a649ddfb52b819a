/*
 * Handles privilege-related deep links using the enabled flag and kind fixed at construction. Kind
 * 0 opens a privilege from the target's "event" value. Every other kind ignores the target and
 * only sets a status from the flag.
 */
package app.deeplink.handlers

import android.net.Uri
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.PrivilegeActions

internal class EventDeepLinkHandler(
    actions: AppActions,
    private val privilegeActions: PrivilegeActions,
    private val enabled: Boolean,
    private val kind: Int,
) : AuthorizedDeepLinkHandler(actions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        return when (kind) {
            0 -> {
                // The event value is required and the title is optional. When present, the title
                // is URL-decoded before use.
                val event = target.data["event"] ?: return false
                privilegeActions.openPrivilegeWithFlag(
                    network = event,
                    productId = target.data["title"]?.let { Uri.decode(it) },
                    entireOrdering = enabled,
                )
                true
            }
            else -> {
                privilegeActions.setStatus(enabled)
                true
            }
        }
    }
}
