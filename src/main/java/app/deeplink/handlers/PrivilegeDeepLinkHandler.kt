/*
 * Dispatches privilege deep links to PrivilegeActions by the kind fixed at construction. Most
 * kinds open a screen and ignore the target. Kind 3 and the else branch read target data to choose
 * between two calls. Only the else branch can return false, and only when neither of its keys is
 * usable.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.PrivilegeActions

internal class PrivilegeDeepLinkHandler(
    actions: AppActions,
    private val privilegeActions: PrivilegeActions,
    private val kind: Int,
) : AuthorizedDeepLinkHandler(actions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (kind) {
            0 -> privilegeActions.openPrivilegeTerms()
            1 -> privilegeActions.openPrivilegeList()
            2 -> privilegeActions.openPrivilegeSearch()
            3 -> {
                // months_ago takes precedence when it parses as an Int. Otherwise the raw month
                // string is passed on, even if it is null.
                val month = target.data["month"]
                val monthsAgo = target.data["months_ago"]?.toIntOrNull()
                if (monthsAgo != null) {
                    privilegeActions.openPrivilegeByCode(monthsAgo)
                } else {
                    privilegeActions.openPrivilegeById(month)
                }
            }
            4 -> privilegeActions.openPrivilegeSettings()
            5 -> privilegeActions.openPrivilegeMain()
            6 -> privilegeActions.openFenveRo()
            7 -> privilegeActions.openPrivilegeMap()
            8 -> privilegeActions.openPrivilegeHistory()
            9 -> privilegeActions.openPrivilegeOffers()
            else -> {
                // giftName is checked before clientGiftId, so a target with both opens the
                // category. clientGiftId counts only if it parses as an Int.
                val category = target.data["giftName"]
                val clientGiftId = target.data["clientGiftId"]?.toIntOrNull()
                if (category != null) {
                    privilegeActions.openPrivilegeCategory(category)
                } else if (clientGiftId != null) {
                    privilegeActions.openPrivilegePage(clientGiftId)
                } else {
                    return false
                }
            }
        }
        return true
    }
}
