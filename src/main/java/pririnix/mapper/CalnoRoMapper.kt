/*
 * Builds the goal widget model from goal settings, a progress fraction and a balance. It chooses
 * the subtitle and formats both balances through formatAmount and ResourceManager. It also exposes
 * a product type list that is filtered by the ConfigActions flags.
 */
package pririnix.mapper

import gi4.PririNixStrings
import java.math.BigDecimal
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoModel
import ru.telvoro.pririnix.presentation.model.widget.ProgressModel
import ru.telvoro.uiext.formatAmount

class CalnoRoMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) {

    /**
     * Evaluated once when the mapper is created. SAVING_ACCOUNT and BRASAVO are always present;
     * UIF is dropped by listOfNotNull unless the debug flag is on, and STRATEGY unless the invest
     * flag is on.
     */
    val productTypes = listOfNotNull(
        ProductType.SAVING_ACCOUNT,
        ProductType.BRASAVO,
        ProductType.UIF.takeIf { configActions.isDebugEnabled() },
        ProductType.STRATEGY.takeIf { configActions.isInvestEnabled() },
    )

    fun buildWidgetModel(
        title: String,
        subtitle: String,
        goalEntity: GoalSettingsEntity,
        currentAmount: Float?,
        currentBalance: BigDecimal?,
        showNotification: Boolean,
    ): CalnoRoModel {
        // The goal counts as achieved only when progress is 1 or more and the goal has both a
        // target balance and a name. For example, 0.99 with both set is not achieved, and 1.0
        // without a name is not achieved either.
        val isAchieved = currentAmount != null
            && currentAmount >= 1f
            && goalEntity.targetBalance != null
            && goalEntity.targetName != null

        val resolvedSubtitle = if (isAchieved) {
            resourceManager.getString(PririNixStrings.pririnix_widget_achieved_subtitle)
        } else {
            subtitle
        }

        // With a null currentAmount there is no progress block at all. A missing current balance
        // becomes an empty string, while a missing target balance stays null.
        val progressModel = currentAmount?.let { amount ->
            ProgressModel(
                currentBalance = currentBalance?.let { balance -> formatAmount(null, balance, 3, false) }.orEmpty(),
                targetBalance = goalEntity.targetBalance?.let { targetBalance ->
                    resourceManager.getFormattedString(
                        resId = PririNixStrings.pririnix_widget_target_balance,
                        formatAmount(null, targetBalance, 3, false),
                    )
                },
                progressValue = amount,
            )
        }

        // The widget is clickable exactly when a notification is shown.
        return CalnoRoModel(
            title = title,
            subtitle = resolvedSubtitle,
            progress = progressModel,
            isClickable = showNotification,
            goalId = goalEntity.goalId,
        )
    }
}
