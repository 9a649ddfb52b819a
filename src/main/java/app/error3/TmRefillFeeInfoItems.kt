/*
 * Builds the content for the fee explanation as a fixed list of adapter items: a title and a
 * description, each set off by spacing dividers. The fee percent is placed inside the description
 * text through a shared percent template.
 */
package app.error3

import app.dividers.Divider
import app.items2.ListItemType
import app.items2.Text
import app.items2.Title
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.R as CommonR
import ru.telvoro.rcapitalstrategyoperations.R
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.format
import java.math.BigDecimal

internal class TmRefillFeeInfoItems(
    private val resourceManager: ResourceManager,
    private val feePercent: BigDecimal,
) : ListItemType(10, false) {

    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> {
        // The percent is formatted first with maxFractionDigits = 2. That result fills the common
        // percent template, and the filled template becomes the argument of the description
        // string, so the fee appears inside the sentence rather than as its own item.
        return listOf(
            Divider(spacing = Spacing.S4),
            Title(resourceManager.getString(R.string.rcstrategyoperations_refill_fee_info_title)),
            Divider(spacing = Spacing.S6),
            Text(
                resourceManager.getFormattedString(
                    R.string.rcstrategyoperations_tm_refill_fee_info_description,
                    resourceManager.getFormattedString(
                        CommonR.string.rcapitalcommon_common_percent_value,
                        feePercent.format(maxFractionDigits = 2),
                    ),
                )
            ),
            Divider(spacing = Spacing.S8),
        )
    }
}
