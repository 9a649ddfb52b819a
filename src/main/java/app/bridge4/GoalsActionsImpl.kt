/*
 * Renders goal screens through the shared UiUtils.NorsaRaContent composable and closes them by
 * going back to the goal list, all via the same sharedState api from ServiceLocator2.
 */
package app.bridge4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge3.ServiceLocator2
import app.ui.binding7.UiUtils
import theme.ColorTokens
import ru.telvoro.torravan.GoalsActions
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Both goal screens are the same NorsaRaContent; only productType differs, STRATEGY for details
 * and UIF for edit.
 */
class GoalsActionsImpl : GoalsActions {

    @Composable
    override fun openGoalDetails(productId: String) {
        UiUtils.NorsaRaContent(
            modifier = Modifier,
            productType = ProductType.STRATEGY,
            productId = productId,
            color = ColorTokens.dynamicColor(),
            api = ServiceLocator2.mainDependencies.sharedState.api
        )
    }

    @Composable
    override fun openGoalEdit(productId: String) {
        UiUtils.NorsaRaContent(
            modifier = Modifier,
            productType = ProductType.UIF,
            productId = productId,
            color = ColorTokens.dynamicColor(),
            api = ServiceLocator2.mainDependencies.sharedState.api
        )
    }

    override fun closeGoals() {
        ServiceLocator2.mainDependencies.sharedState.api.openGoalList()
    }
}
