/*
 * Maps the selected details tab of a QuoteDetailsState to its analytics tab name, or to null when
 * no tab can be selected or its type is UNKNOWN.
 */
package app.quotedetails

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState

internal fun QuoteDetailsState.screenName(): String? {
    val allTabs = tabsState.tabs
    val info = market.getOrNull() as SecurityInfoEntity?
    val securityType = info?.securityInfo?.type
    val hasSimpleMainBond = securityType == SecurityType.Bond &&
            tabsState.tabs.any { it.type == SecurityDetailsTabType.SIMPLE_MAIN_BOND }

    // Guards against an empty list or an index past the end; for example, with 3 tabs and index 3
    // the result is null.
    return if (allTabs.isEmpty() || tabsState.selectedTabIndex > allTabs.lastIndex) {
        null
    } else {
        when (allTabs[tabsState.selectedTabIndex].type) {
            // For a bond whose tabs include SIMPLE_MAIN_BOND, the MAIN tab reports "review"
            // instead of "main".
            SecurityDetailsTabType.MAIN -> if (hasSimpleMainBond) "review" else "main"
            SecurityDetailsTabType.COUPON -> "coupon"
            SecurityDetailsTabType.HISTORY -> "history"
            SecurityDetailsTabType.DEPTH_OF_MARKET -> "depth_of_market"
            SecurityDetailsTabType.SECURITY_DESCRIPTION,
            SecurityDetailsTabType.EMITENT_DESCRIPTION -> "details"
            SecurityDetailsTabType.SIMPLE_MAIN_BOND -> "simple_bond_main"
            SecurityDetailsTabType.UNKNOWN -> null
        }
    }
}
