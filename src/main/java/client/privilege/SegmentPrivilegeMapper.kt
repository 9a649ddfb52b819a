/*
 * Picks the privilege title string for a client segment; PREMIUM_DIRECT and PRIVATE have their
 * own, and every other segment gets premium banking.
 */
package client.privilege

import app.privilege.bridge.PrivilegeStrings
import ru.telvoro.core.model.client.Client

fun Client.Segment.privilegeTitleRes(): Int = when (this) {
    Client.Segment.PREMIUM_DIRECT -> PrivilegeStrings.privilege_premium_direct
    Client.Segment.PRIVATE -> PrivilegeStrings.privilege_private_banking
    else -> PrivilegeStrings.privilege_premium_banking
}
