/*
 * Builds the rows of a list sheet that explains a refill fee: a spacer, a title, one formatted
 * description text and a closing spacer. All values come from the constructor, so each call to
 * buildItems rebuilds the same rows.
 */
package u94

import app.capital.resources.CapitalStrings
import app.ui.compose9.formatMoneyAmount
import app.cylalia.resources.StringIds
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.Spacing
import app.items2.ListItemType
import app.items2.Text
import app.items2.Title
import ui.spacing.VerticalSpaceItem
import java.math.BigDecimal

class FeeInfoItems(
    private val resourceManager: ResourceManager,
    private val feeAmount: BigDecimal,
    private val feePercent: BigDecimal,
    private val amount: Money
) : ListItemType(10, false) {

    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> {
        // Formatted once because the same amount string fills two placeholders of the description.
        val formattedAmount = formatMoneyAmount(amount)
        return listOf(
            VerticalSpaceItem(Spacing.S4),
            Title(resourceManager.getString(StringIds.rcstrategyoperations_refill_fee_info_title)),
            VerticalSpaceItem(Spacing.S6),
            Text(resourceManager.getFormattedString(StringIds.rcstrategyoperations_iia_refill_fee_info_description,
                resourceManager.getFormattedString(CapitalStrings.rcapitalcommon_common_percent_value, NumberFormats.formatDecimal(feePercent, 2, null, null, null, null, false)),
                formattedAmount,
                formatMoneyAmount(amount.minus(feeAmount)),
                formattedAmount
            )),
            VerticalSpaceItem(Spacing.S8)
        )
    }

}
