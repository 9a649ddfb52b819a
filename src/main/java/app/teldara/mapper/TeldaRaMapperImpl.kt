/*
 * Builds the benefits summary content from monthly entries: chart bars scaled to the largest
 * total, period tabs allowed by the month count, the selected period's summed amount, privilege
 * totals per type and an optional upgrade widget. The first numberOfMonth entries of items,
 * counted before the chart list is reversed, drive both the highlighted bars and the privilege
 * totals, so both cover the same months.
 */
package app.teldara.mapper

import app.resources8.ViennaIconIds
import numbers.isZero
import premiumbenefitimpl.R
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.entity.PrivilegeEntity
import ru.telvoro.teldara.domain.entity.UpgradeWidgetEntity
import ru.telvoro.teldara.presentation.mapper.TeldaRaMapper
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.model.PeriodModel
import ru.telvoro.teldara.presentation.model.PeriodType
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.teldara.presentation.model.UpgradeModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.math.RoundingMode

internal class TeldaRaMapperImpl(
    private val resourceManager: ResourceManager
) : TeldaRaMapper {
    override fun toContent(
        from: TeldaRaEntity,
        selectedPeriodType: PeriodType
    ) = mapToContent(
        from = from,
        selectedPeriodType = selectedPeriodType,
        resourceManager = resourceManager
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun mapToContent(
        from: TeldaRaEntity,
        selectedPeriodType: PeriodType,
        resourceManager: ResourceManager
    ): TeldaRaState.Content {
        // The divisor is at least one, and exactly one when there are no items, so the division
        // never divides by zero. Totals 500 and 2000 give 2000. Totals all below one, such as 0.4,
        // keep it at one, so that bar is 0.4 high rather than full.
        val maxAmount = from.items.maxOfOrNull { it.total }?.coerceAtLeast(BigDecimal.ONE)
            ?: BigDecimal.ONE
        // Bars are built in input order and then reversed, so the first entries of items, selected
        // by index, appear last in the chart. Each height is the total divided by the maximum at
        // scale 2, rounded up and clamped to 0..1; for example, 1/3 gives 0.34.
        val monthList = from.items.mapIndexed { index, monthEntity ->
            ChartBarItemModel(
                selected = index < selectedPeriodType.numberOfMonth,
                total = monthEntity.total.divide(
                    maxAmount, 2, RoundingMode.UP
                ).toFloat().coerceIn(0f, 1f),
                amount = monthEntity.total,
                label = monthEntity.let {
                    // monthValue runs from 1 to 12 and indexes the array at minus one, so the
                    // array needs twelve entries; only January adds an apostrophe and the
                    // two-digit year, so 2024 gives '24.
                    val index = it.date.monthValue
                    val year = it.date.year.toString()
                    val month = resourceManager.getStringArray(
                        R.array.teldara_months_short
                    )[index - 1]
                    when (index) {
                        1 -> month + "'" + year.takeLast(2)
                        else -> month
                    }
                },
                date = monthEntity.date
            )
        }.reversed()

        // Sums only the bars flagged as selected, which are the same months whose privileges are
        // totalled below.
        val takeSum = monthList.sumOf { if (it.selected) it.amount else BigDecimal.ZERO }

        // A tab is added only when the month count is strictly greater than its numberOfMonth, so
        // with four months a period of three is offered and a period of four is not; ALL is always
        // added first.
        val termIndex = monthList.size
        val periods = buildList {
            add(PeriodModel(selectedPeriodType == PeriodType.ALL, PeriodType.ALL))
            addPeriodIfNeeded(
                this,
                termIndex,
                selectedPeriodType,
                PeriodType.ONE_MONTH
            )
            addPeriodIfNeeded(
                this,
                termIndex,
                selectedPeriodType,
                PeriodType.THREE_MONTH
            )
            addPeriodIfNeeded(
                this,
                termIndex,
                selectedPeriodType,
                PeriodType.SIX_MONTH
            )
            addPeriodIfNeeded(
                this,
                termIndex,
                selectedPeriodType,
                PeriodType.YEAR
            )
        }

        // Months with null contents are skipped, and the rest are grouped by type in first-seen
        // order. Each group becomes one PrivilegeModel that sums all its amounts and copies title,
        // icon, info and sort from its first entity. The result is ordered by sort, and ties keep
        // the first-seen order.
        val benefits = from.items.take(selectedPeriodType.numberOfMonth)
            .mapNotNull { it.contents }
            .fold(mutableMapOf<String, MutableList<PrivilegeEntity>>()) { acc, privilegeEntities ->
                privilegeEntities.forEach { entity ->
                    val list = acc[entity.type]
                    if (list != null) {
                        list.add(entity)
                    } else {
                        acc[entity.type] = mutableListOf()
                        acc[entity.type]?.add(entity)
                    }
                }
                acc
            }.map { mapEntry ->
                val entity = mapEntry.value.first()
                val allAmount = mapEntry.value.fold(BigDecimal.ZERO) { acc, privilegeEntity ->
                    acc.add(privilegeEntity.amount)
                }
                PrivilegeModel(
                    title = entity.title,
                    subtitle = entity.subtitle,
                    amount = allAmount,
                    icon = getDrawableRes(
                        icon = entity.icon,
                        defaultIcon = ViennaIconIds.vienna_icon_premium
                    ),
                    info = entity.info,
                    description = mapEntry.value.let { entities ->
                        if (mapEntry.key == "lounge" || mapEntry.key == "restaurant") {
                            // Lounge and restaurant privileges show a description only while nothing was spent
                            val allZeroAmounts = entities.all {
                                it.amount.isZero()
                            }
                            if (allZeroAmounts) {
                                entities.firstOrNull()?.description
                            } else {
                                null
                            }
                        } else {
                            // Other types use the first non-null description in the group, so a
                            // later month can supply it when earlier months lack one.
                            entities.firstOrNull {
                                it.description != null
                            }?.description
                        }
                    },
                    type = entity.type,
                    sort = entity.sort
                )
            }
            .sortedBy { it.sort }

        // The upgrade stays null when there is no upgrade or its condition list is empty; only the
        // first two conditions are shown, and the second one is optional.
        val upgrade = from.upgrade?.let { upgradeEntity ->
            upgradeEntity.conditions.firstOrNull()?.let { firstCondition ->
                UpgradeModel(
                    title = upgradeEntity.title,
                    subtitle = upgradeEntity.subtitle,
                    firstCondition = firstCondition.toProgress(),
                    secondCondition = upgradeEntity.conditions.getOrNull(1)?.let {
                        it.toProgress()
                    }
                )
            }
        }

        return TeldaRaState.Content(
            periodTitle = selectedPeriodType.title,
            monthlyTakeSum = NumberFormats.formatAmountDefault(null, takeSum, 1, true),
            takeBenefitTitle = selectedPeriodType.privilegesTitle,
            monthList = monthList,
            periodList = periods,
            benefitList = benefits,
            upgrade = upgrade
        )
    }

    private companion object {
        private fun addPeriodIfNeeded(
            periods: MutableList<PeriodModel>,
            termIndex: Int,
            selectedPeriodType: PeriodType,
            period: PeriodType
        ) {
            if (termIndex > period.numberOfMonth)
                periods.add(
                    PeriodModel(
                        selectedPeriodType == period,
                        period
                    )
                )

        }

        /**
         * Progress is progress divided by target at scale 2, rounded up, and 0 when target is not
         * positive; unlike bar heights it is not clamped, so 150 of 100 gives 1.5.
         */
        private fun UpgradeWidgetEntity.ConditionEntity.toProgress(): UpgradeModel.Progress =
            UpgradeModel.Progress(
                progress = if (target > BigDecimal.ZERO) {
                    progress.divide(
                        target,
                        2,
                        RoundingMode.UP
                    ).toFloat()
                } else 0f,
                tillValue = name + " " + NumberFormats.formatAmountDefault(null, target, 3, false)
            )

    }
}
