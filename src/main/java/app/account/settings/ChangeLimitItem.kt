/*
 * Settings row for changing the limit, pairing its subtitle and loading flag with a fixed icon,
 * title and the OpenChangeLimit action.
 */
package app.account.settings

import app.resources.ViennaIcons
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.domain.entity.AccountActionEntity

data class ChangeLimitItem(
    val subTitle: String,
    val isLoading: Boolean = false
) : AccountActionItem(
    ViennaIcons.vienna_icon_settings,
    R.string.brimemex_info_change_limit,
    subTitle,
    AccountActionEntity.OpenChangeLimit,
    20,
    0
) {
    /**
     * Prints only the two row-specific fields, not the inherited base values.
     */
    override fun toString(): String = "ChangeLimit(subTitle=$subTitle, isLoading=$isLoading)"
}
