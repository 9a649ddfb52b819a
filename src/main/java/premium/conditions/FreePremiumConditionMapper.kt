/*
 * Maps a free-premium condition entity to its display model, deriving a progress fraction,
 * formatted current and target sums, an icon resource id and a completion flag.
 */
package premium.conditions

import java.math.RoundingMode
import numbers.isNotZero
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionEntity
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import ru.telvoro.uiext.formatAmount as formatSum
import app.resources8.ViennaIconIds

/**
 * Маппер FreePremiumConditionEntity -> FreePremiumConditionModel
 */
class FreePremiumConditionMapper(val resources: ResourceManager) {

    fun toModel(from: FreePremiumConditionEntity): FreePremiumConditionModel {
        // Progress divides at scale 2 rounding up, so currentSum 1 over tariffSum 3 gives 0.34,
        // and 201 over 200 gives 1.01 before it is coerced to 1. A zero tariff skips the division
        // and yields 0. isDone uses >=, so a zero tariff with a zero current sum counts as done at
        // progress 0.
        return FreePremiumConditionModel(
            description = from.description,
            subDescription = from.subDescription,
            progress = if (from.tariffSum.isNotZero()) {
                // Вычисляем сколько процентов сделал пользователь, float диапазона 0-1
                from.currentSum.divide(from.tariffSum, 2, RoundingMode.UP).toFloat()
                    .coerceIn(0f, 1f)
            } else 0f,
            currentSum = formatSum(null, from.currentSum, 1, true),
            totalSum = formatSum(null, from.tariffSum, 1, true),
            iconRes = resources.getIdentifier(ViennaIconIds.vienna_icon_logo, from.iconName),
            isDone = from.currentSum >= from.tariffSum,
            details = from.details
        )
    }
}
