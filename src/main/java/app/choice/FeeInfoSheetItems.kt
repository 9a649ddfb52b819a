/*
 * Builds the fee-information bottom sheet and picks one of two layouts by whether a personal
 * income tax percent was supplied. Without it, the sheet is only a description text between two
 * spacers. With it, a title is followed by two value-and-description pairs, one for the management
 * fee and one for the tax, both formatted through the same percent string. Unlike the callback
 * sheets, it adds no buttons.
 */
package app.choice

import app.capital.resources.CapitalStrings
import app.items2.ListItemType
import app.items2.Text
import app.items2.Title
import app.items2.ValueWithDescription
import app.cylalia.resources.StringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class FeeInfoSheetItems(
    private val managementFee: String,
    private val personalIncomeTaxPercent: String?,
    private val resourceManager: ResourceManager
) : ListItemType(
    index = 10,
    listForReplace = false,
){
    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> {
        // A null tax percent selects the short layout, and managementFee is then not shown at all;
        // for example, a fee of "1.5" with a null tax yields only the single-fee description.
        if (null == personalIncomeTaxPercent) {
            return listOf(
                VerticalSpaceItem(Spacing.S3),
                Text(
                    text = resourceManager.getString(
                        StringIds.rcstrategyoperations_iia_close_management_fee_single_description,
                    )
                ),
                VerticalSpaceItem(Spacing.S6),
            )
        } else {
            return listOf(
                Title(
                    title = resourceManager.getString(
                        StringIds.rcstrategyoperations_iia_close_fee_info_title,
                    ),
                ),
                VerticalSpaceItem(Spacing.S6),
                ValueWithDescription(
                    title = resourceManager.getFormattedString(
                        CapitalStrings.rcapitalcommon_common_percent_value,
                        managementFee
                    ),
                    description = resourceManager.getString(
                        StringIds.rcstrategyoperations_iia_close_management_fee_description,
                    ),
                ),
                VerticalSpaceItem(
                    Spacing.S6
                ),
                ValueWithDescription(
                    title = resourceManager.getFormattedString(
                        CapitalStrings.rcapitalcommon_common_percent_value,
                        personalIncomeTaxPercent
                    ),
                    description = resourceManager.getString(
                        StringIds.rcstrategyoperations_iia_close_personal_income_tax_description,
                    ),
                ),
                VerticalSpaceItem(
                    Spacing.S10
                )
            )
        }
    }
}
