/*
 * Settings row for insurance status, pairing its subtitle and loading flag with a fixed icon,
 * title and the OpenInsuranceStatus action.
 */
package app.account.settings

import app.resources.ViennaIcons
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.domain.entity.AccountActionEntity

data class InsuranceStatusItem(
    val subTitle: String,
    val isLoading: Boolean = false
) : AccountActionItem(
    ViennaIcons.vienna_icon_insurance,
    R.string.brimemex_insurance_settings_item_title,
    subTitle,
    AccountActionEntity.OpenInsuranceStatus,
    40,
    0
) {
    /**
     * Prints only the two row-specific fields, not the inherited base values.
     */
    override fun toString(): String = "InsuranceStatus(subTitle=$subTitle, isLoading=$isLoading)"
}
