/*
 * Settings row for SBP, pairing its subtitle and loading flag with a fixed icon, title and the
 * OpenSbp action.
 */
package app.account.settings

import app.resources13.DrawableResources
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.domain.entity.AccountActionEntity

data class SbpItem(
    val subTitle: String,
    val isLoading: Boolean = false
) : AccountActionItem(
    DrawableResources.ui_v2_ic_sbp,
    R.string.brimemex_sbp_settings_item_title,
    subTitle,
    AccountActionEntity.OpenSbp,
    50,
    0
) {
    /**
     * Prints only the two row-specific fields, not the inherited base values.
     */
    override fun toString(): String = "Sbp(subTitle=$subTitle, isLoading=$isLoading)"
}
