/*
 * Turns an UpgradeEntity into upgrade screen content: a title and subtitle picked by how the
 * conditions stand, plus one row per condition showing current progress against the formatted
 * target. The profit amount and the targets are formatted the same way, and the upgrade benefits
 * pass through unchanged.
 */
package app.teldara.mapper

import premiumbenefitimpl.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.presentation.model.ConditionModel
import ru.telvoro.teldara.presentation.model.UpgradeState
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.math.RoundingMode

class UpgradeStateMapper(private val resourceManager: ResourceManager) : CoreMapper<Any, UpgradeState.Content> {
    /**
     * Any argument that is not an UpgradeEntity throws ClassCastException.
     */
    override fun map(from: Any): UpgradeState.Content = mapContent(from = from as UpgradeEntity)

    fun mapContent(from: UpgradeEntity): UpgradeState.Content {
        // A met condition, meaning progress at or above target, takes priority even among several
        // conditions. Otherwise exactly one condition gets the single-condition title, and any
        // other count, including zero, gets the several-conditions title.
        val titles = if (from.conditions.any { it.progress >= it.target }) {
            resourceManager.getString(R.string.teldara_upgrade_condition_done_title) to
                    resourceManager.getFormattedString(
                        R.string.teldara_upgrade_condition_done_subtitle,
                        NumberFormats.formatAmountDefault(null, from.profitAmount, 3, false)
                    )
        } else if (from.conditions.size == 1) {
            resourceManager.getString(R.string.teldara_upgrade_one_condition_title) to
                    resourceManager.getFormattedString(
                        R.string.teldara_upgrade_subtitle,
                        NumberFormats.formatAmountDefault(null, from.profitAmount, 3, false)
                    )
        } else {
            resourceManager.getString(R.string.teldara_upgrade_some_conditions_title) to
                    resourceManager.getFormattedString(
                        R.string.teldara_upgrade_subtitle,
                        NumberFormats.formatAmountDefault(null, from.profitAmount, 3, false)
                    )

        }
        return UpgradeState.Content(
            title = titles.first,
            subtitle = titles.second,
            conditions = from.conditions.map {
                ConditionModel(
                    title = it.title,
                    subtitle = it.subtitle,
                    progress = if (it.target > BigDecimal.ZERO) {
                        it.progress.divide(
                            it.target,
                            2,
                            RoundingMode.UP
                        ).toFloat()
                    } else 0f,
                    leftText = NumberFormats.formatAmountDefault(null, it.progress, 3, false),
                    rightText = resourceManager.getFormattedString(
                        R.string.teldara_upgrade_condition_total,
                        NumberFormats.formatAmountDefault(null, it.target, 3, false)
                    )
                )
            },
            privileges = from.upgradeBenefits
        )
    }
}
