/*
 * Animates the scroll state to the content's current month index with the same spring arguments
 * (0.97, 150) that the cell visibility animation uses.
 */
package app.ui.screens4

import animation.AnimationSpecs
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import app.ui.dispatch3.BalanceSource

internal class ScrollToCurrentMonthAction(
    private val scrollState: BalanceSource,
    private val content: CommissionState.Content,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val index = content.currentMonthIndex
        scrollState.animateScrollTo(index, animationSpec = AnimationSpecs.spring(0.97f, 150f))
    }
}
