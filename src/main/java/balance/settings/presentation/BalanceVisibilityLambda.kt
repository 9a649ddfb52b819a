/*
 * Builds the editable or error state of the balance widget from a load result and a
 * visibility-changed flag. The loading case does nothing. The tooltip is only produced when the
 * stored balance info asks for it.
 */
package balance.settings.presentation

import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.utils.lce.simple.SimpleLce
import kotlin.Pair

fun BalanceWidgetViewModel.balanceVisibilityLambda(it: Pair<SimpleLce<*>, Boolean>) {
    val (lce, visibilityChanged) = it
    val info = balanceInteractor.getBalance()
    // Without the visibility button the balance is always shown
    val lambdaResult = params.isShowVisibilityButton.takeIf { show -> !show }?.let { BalanceVisibility.Visible } ?: info.balanceVisibility
    val tooltip: String? = info.takeIf { data ->
        data.showTooltip
    }?.let {
        // The tooltip is based on the stored visibility, not on lambdaResult.
        getVisibilityTooltip(info.balanceVisibility)
    }
    lce.handle(
        loading = {
        },
        success = {
            showEditableState(
                showBalanceSettings = getShowBalanceSettings(),
                visibilityStatus = lambdaResult,
                visibilityTooltip = tooltip,
                visibilityChanged = visibilityChanged
            )
        },
        error = { e ->
            showErrorState(e)
        }
    )
}
