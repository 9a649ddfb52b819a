/*
 * Maps one deep link kind, fixed at construction, to one AppActions navigation call, reading its
 * arguments from the target's data map. Branches that parse a required id return false when it is
 * missing or malformed. Every other branch falls through to a final true, even when it did
 * nothing.
 */
package app.deeplink.handlers

import android.net.Uri
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

internal class GeneralDeepLinkHandler(
    actions: AppActions,
    private val kind: Int
) : AuthorizedDeepLinkHandler(actions) {

    // The flag is not used.
    constructor(kind: Int, actions: AppActions, marker: Boolean) : this(actions, kind)

    /**
     * For kind 12 this reports success without calling the base navigate, so base navigation is
     * skipped for that kind only.
     */
    override fun navigate(target: DeepLinkTarget): Boolean {
        return when (kind) {
            12 -> true
            else -> super.navigate(target)
        }
    }

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (kind) {
            // The id must parse as an Int. An empty or non-numeric value yields false.
            0 -> return target.data["id"].orEmpty().toIntOrNull()?.let {
                appActions.openTabByIndex(it)
                true
            } ?: false
            1 -> appActions.openRecoveryScreen()
            2 -> return target.data["accountId"]?.toLongOrNull()?.let {
                appActions.openPrivilegeById(it)
                true
            } ?: false
            3 -> appActions.openAccountSettings(target.data["toAccountId"]?.toLongOrNull())
            // Both identifierType and identifier are also required. If either is absent, the let
            // gives null and the result is false.
            4 -> return target.data["subscriptionId"]?.toLong()?.let { subscriptionId ->
                val identifierType = target.data["identifierType"] ?: return@let null
                val identifier = target.data["identifier"] ?: return@let null
                appActions.openAccountAction(subscriptionId, identifierType, identifier)
                true
            } ?: false
            5 -> appActions.openLoginScreen()
            6 -> appActions.openCardsList()
            // With no requestId nothing is opened, yet the handler still returns true.
            7 -> target.data["requestId"]?.let { appActions.openFilterScreen(it) }
            8 -> appActions.openMapAt(
                target.data["latitude"]?.toDoubleOrNull(),
                target.data["longitude"]?.toDoubleOrNull(),
            )
            // entry_point falls back to the literal "unknown" here and in kind 10. calendar_name
            // is passed through as possibly null.
            9 -> appActions.openShopScreen(
                target.data["calendar_name"],
                target.data["entry_point"] ?: "unknown",
            )
            10 -> appActions.openRequisitesScreen(
                target.data["calendar_name"],
                target.data["entry_point"] ?: "unknown",
            )
            11 -> appActions.openCreditsScreen()
            12 -> appActions.openRatesScreen()
            13 -> appActions.openCardLimitScreen()
            14 -> appActions.openPinChange()
            15 -> return target.data["id"]?.toLongOrNull()?.let {
                appActions.openOperationById(it)
                true
            } ?: false
            16 -> return target.data["cardId"]?.toLongOrNull()?.let { cardId ->
                appActions.setAccountFlag(cardId, target.data["digital"]?.toIntOrNull() == 1)
                true
            } ?: true
            17 -> appActions.openCloseScreen()
            18 -> @Suppress("UNCHECKED_CAST")
            // Passes the whole data map, cast to Map<String, String>, along with the screen key.
            appActions.openScreenWithMap(target.screenKey, target.data as Map<String, String>)
            19 -> appActions.openPrivacyScreen()
            20 -> appActions.openCardsScreen()
            21 -> appActions.openAchievementsScreen()
            22 -> appActions.openEcoScreen()
            // The link is built by concatenation. For example, screenKey "promo" with
            // deeplink_data "?x=1" gives "promo?x=1". A missing deeplink_data adds nothing. Kind
            // 25 builds its URL the same way.
            23 -> appActions.openSberScreen(
                target.screenKey + (target.data["deeplink_data"].orEmpty())
            )
            24 -> appActions.openPaymentById(
                Uri.decode(target.data["scanString"].orEmpty())
            )
            25 -> appActions.openUrl(target.screenKey + target.data["deeplink_data"].orEmpty())
            26 -> appActions.openCatalogScreen()
            27 -> return target.data["cardId"]?.toLongOrNull()?.let {
                appActions.openAccountById(it)
                true
            } ?: true
            // toBoolean gives true only for "true" in any letter case. An absent isMultiple skips
            // the call but still returns true.
            28 -> return target.data["isMultiple"]?.let {
                appActions.setNotificationsEnabled(it.toBoolean())
                true
            } ?: true
            else -> appActions.openAccountsList()
        }
        // Reached by every branch without its own return, including the else branch that opens the
        // accounts list.
        return true
    }
}
