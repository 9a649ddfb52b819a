package app.account.settings

import app.resources13.DrawableResources
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.domain.entity.AccountActionEntity

/**
 * Settings row that emits OpenSbp on click; viewType 50 is fixed for this item.
 */
data class SbpItem(
    val subTitle: String,
    override val isLoading: Boolean = false
) : AccountActionItem(
    iconRes = DrawableResources.ui_v2_ic_sbp,
    titleRes = R.string.brimemex_sbp_settings_item_title,
    subtitle = subTitle,
    entity = AccountActionEntity.OpenSbp,
    viewType = 50
) {
    /**
     * Short name, listing only the two constructor properties.
     */
    override fun toString(): String = "Sbp(subTitle=$subTitle, isLoading=$isLoading)"
}
