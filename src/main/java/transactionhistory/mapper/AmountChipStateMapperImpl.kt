/*
 * Turns an optional lower and upper amount bound into the title and selected flag of the amount
 * filter chip. Set bounds are formatted with NumberFormats.formatLong and inserted into one of
 * three templates: range, from-only or to-only. With no bounds, the plain widget label is used.
 */
package transactionhistory.mapper

import app.producthistory.StringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.AmountChipStateMapper
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.uiext.NumberFormats

class AmountChipStateMapperImpl(
    private val resourceManager: ResourceManager
): AmountChipStateMapper {

    override fun mapToAmountChipState(
        from: Long?,
        to: Long?,
    ): TransactionHistoryState.AmountChipState {
        // Branch order matters, because the range case must be tested before the single-bound
        // cases. Example: from=100, to=null skips the first branch and uses the from template with
        // 100 formatted. from=null, to=500 reaches the to template.
        val text = when {
            from != null && to != null -> resourceManager.getFormattedString(
                StringIds.transactionfilter_amount_filter_selection_range,
                NumberFormats.formatLong(from),
                NumberFormats.formatLong(to),
            )

            from != null -> resourceManager.getFormattedString(
                StringIds.transactionfilter_amount_filter_selection_from,
                NumberFormats.formatLong(from),
            )

            to != null -> resourceManager.getFormattedString(
                StringIds.transactionfilter_amount_filter_selection_to,
                NumberFormats.formatLong(to),
            )

            else -> resourceManager.getString(StringIds.transactionhistory_v3_filter_widget_amount)
        }

        // The chip is selected when either bound is set. With neither, it shows the plain amount
        // label.
        return TransactionHistoryState.AmountChipState(
            isSelected = from != null || to != null,
            title = text,
        )
    }
}
