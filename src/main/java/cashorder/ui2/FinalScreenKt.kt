/*
 * Renders the final status screen of a cash order. Three independent `when` expressions map each
 * FinalScreenModel case to an icon, a title and an optional description, and all three are passed
 * to StatusItemSquircle. Each `when` is an expression without an else branch, so it must cover
 * every case on its own. A new case in the model therefore fails to compile until all three handle
 * it. Amounts and card numbers are read from the case itself, so only the cases that carry them
 * produce formatted text.
 */
package cashorder.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bundle.BundleFactory
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import cashorder2.StringIds
import app.resources8.ViennaIconIds
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashAlreadyOrdered
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderAtmStart
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderBranchStart
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderError
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderInProcess
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderOverdue
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderRefuse
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel.CashOrderSuccess
import ru.telvoro.uiext.NumberFormats
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
fun CashOrderScreen(
    modifier: Modifier = Modifier,
    screenModel: FinalScreenModel
) {
    // Both start cases, success and already-ordered share the checkmark icon and one set of four
    // colour tokens. The tokens are passed by position to DefaultViennaSquircleColors, so their
    // order matters when editing any branch.
    val icon = when(screenModel) {
        CashOrderAtmStart,
        CashOrderBranchStart,
        is CashOrderSuccess,
        is CashAlreadyOrdered -> {
            IconSquircle(
                resId = BundleFactory.painterResource(ViennaIconIds.vienna_icon_checkmark),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorUpperY(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorLowerW(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }
        is CashOrderInProcess -> {
            // In-process has its own icon but uses exactly the same four colour tokens as the
            // overdue and error branch below.
            IconSquircle(
                resId = BundleFactory.painterResource(ViennaIconIds.vienna_icon_in_progress),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }
        is CashOrderOverdue,
        CashOrderError -> {
            // Overdue and error share the gears icon. Neither case gets a description in the
            // `when` further down.
            IconSquircle(
                resId = BundleFactory.painterResource(ViennaIconIds.vienna_icon_gears),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }
        is CashOrderRefuse -> {
            // Refuse is the only branch whose first and third tokens differ from the other
            // branches (LowerB0 and LowerY), which gives it its own colour scheme.
            IconSquircle(
                resId = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerB0(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorLowerY(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }
    }

    // Only in-process builds its title from case data. The formatted amount and the card number
    // string fill the resource's two format arguments, in that order. Every other case uses a
    // fixed string.
    val title = when(screenModel) {
        CashOrderAtmStart -> StringResources.stringResource(StringIds.cashorder_atm_cash_ordered)
        CashOrderBranchStart -> StringResources.stringResource(StringIds.cashorder_branch_cash_ordered)
        is CashOrderSuccess -> StringResources.stringResource(StringIds.cashorder_success_title)
        is CashOrderInProcess -> StringResources.formatStringResource(
            StringIds.cashorder_in_process_title,
            NumberFormats.formatAmountDefault(
                screenModel.currencySymbol,
                screenModel.amount,
                2,
                false
            ),
            screenModel.cardNumString
        )
        is CashAlreadyOrdered -> StringResources.stringResource(StringIds.cashorder_already_ordered_title)
        CashOrderOverdue -> StringResources.stringResource(StringIds.cashorder_overdue)
        CashOrderRefuse -> StringResources.stringResource(StringIds.cashorder_refuse_title)
        CashOrderError -> StringResources.stringResource(StringIds.cashorder_error_order_title)
    }

    // Success and already-ordered put the amount and card into the description instead of the
    // title, the reverse of in-process. formatAmountDefault gets the same literal arguments at all
    // three call sites, so a change to amount formatting has to be repeated in each.
    val desc = when(screenModel) {
        CashOrderAtmStart -> StringResources.stringResource(StringIds.cashorder_atm_final_message)
        CashOrderBranchStart -> StringResources.stringResource(StringIds.cashorder_atm_prepare_waiting)
        is CashOrderSuccess -> StringResources.formatStringResource(
            StringIds.cashorder_success_description,
            NumberFormats.formatAmountDefault(
                screenModel.currencySymbol,
                screenModel.amount,
                2,
                false
            ),
            screenModel.cardNumString
        )
        is CashOrderInProcess -> StringResources.stringResource(StringIds.cashorder_in_process_description)
        is CashAlreadyOrdered -> StringResources.formatStringResource(
            StringIds.cashorder_already_ordered_description,
            NumberFormats.formatAmountDefault(
                screenModel.currencySymbol,
                screenModel.amount,
                2,
                false
            ),
            screenModel.cardNumString
        )
        CashOrderRefuse -> StringResources.stringResource(StringIds.cashorder_refuse_description)
        // These two cases map to null, which makes desc nullable; StatusItemSquircle receives null
        // as the description for them.
        CashOrderOverdue,
        CashOrderError -> null
    }

    // Arguments are positional in the order modifier, icon, title, description. Swapping title and
    // desc would still compile if the parameter types allow it.
    StatusItemSquircle(
        modifier,
        icon,
        title,
        desc
    )
}
