/*
 * Maps insurance details entities into the navigation bar, income widget, term group and
 * time-period chip models for the screen. Image URLs are built by putting the network base URL in
 * front of the header's path. Amount and rate placeholders in widget text are filled from the
 * calculator data. The companion extensions are standalone list transforms, and term groups reuse
 * the pastel-color defaulting applied to action widgets.
 */
package app.lantenex.mapper

import java.math.BigDecimal
import kotlin.math.round
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lantenex.NetworkActions
import ru.telvoro.lantenex.domain.entity.NsgObviTixCalculatorEntity
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity
import ru.telvoro.lantenex.presentation.mapper.NsgInsuranceViewStateMapper
import ru.telvoro.lantenex.presentation.model.common.EndIconModel
import ru.telvoro.lantenex.presentation.model.common.NavBarModel
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState
import ru.telvoro.uiext.NumberFormats
import vienna.R

class NsgInsuranceDetailsMapper(
        private val resourceManager: ResourceManager,
        private val networkActions: NetworkActions
) : NsgInsuranceViewStateMapper {

    /**
     * Both logos get the same URL. requireNotNull throws IllegalArgumentException when the
     * additional-info route is null, so an entity without that route cannot be mapped.
     */
    fun toNavBarModel(entity: NsgInsuranceDetailsEntity) = NavBarModel(
            logoUrl = "${networkActions.baseUrl}${entity.header.imageUrlPath}",
            smallLogoUrl = "${networkActions.baseUrl}${entity.header.imageUrlPath}",
            title = entity.header.title,
            subtitle = entity.header.subtitle,
            endIcon = EndIconModel(
                    iconRes = R.drawable.vienna_icon_info_ring,
                    route = requireNotNull(entity.header.additionalInfo.route)
            )
    )

    fun buildIncomeWidgets(
            calculator: NsgObviTixCalculatorEntity,
            header: NsgInsuranceDetailsEntity.HeaderEntity,
            sumValue: BigDecimal
    ): List<WidgetEntity> {
        val currency = Currency.Factory.create(calculator.currencyId).symbol
        // Two income figures are computed: the sum times the first multiplier, and the sum times
        // the second multiplier plus one, each rounded. A sum of 1000 with multipliers 0.05 and
        // 0.1 gives 50 and 1100.
        val values = listOf(
                round(sumValue.toDouble() * calculator.incomeMultipliers[0]),
                round(sumValue.toDouble() * (calculator.incomeMultipliers[1] + 1))
        )

        // The result lists the income title description first, then the filled action terms, then
        // the header's terms unchanged.
        return mutableListOf<WidgetEntity>().apply {
            this += WidgetEntity.Description(
                    type = calculator.income.titleItem.type,
                    title = calculator.income.titleItem.title
            )

            // Only action terms are shown; the index still counts every term
            this += calculator.income.terms.mapIndexedNotNull { index, item ->
                when (item) {
                    is WidgetEntity.Action -> {
                        // The index is the term's position in the full terms list. Action terms
                        // must therefore sit at position 0 or 1, because values holds two entries,
                        // and calculator.rates is read at that same position.
                        item.copy(
                                title = item.title?.replace(
                                        "{amount}",
                                        NumberFormats
                                                .formatNullableWithSuffix(
                                                        currency,
                                                        values[index]
                                                )
                                ),
                                subtitle = item.subtitle?.replace(
                                        "{rate}",
                                        NumberFormats.formatPercent(3, calculator.rates[index], "")
                                )
                        )
                    }
                    else -> null
                }
            }

            this += header.terms
        }
    }

    fun toRouteEntity(route: String): RouteEntity = RouteEntity(route)

    companion object {
        fun List<NsgInsuranceDetailsEntity.ConditionGroupEntity>.toTermGroupItems(): List<LanteNexViewState.Content.TermGroupItem> =
                map {
                    LanteNexViewState.Content.TermGroupItem(
                            title = it.title,
                            terms = it.terms.withPastelColors()
                    )
                }

        // Only action widgets with neither icon color set receive the pastel pair. An action with
        // just one color set is left as is, and other widget types pass through.
        fun List<WidgetEntity>.withPastelColors(): List<WidgetEntity> =
                map {
                    when (it) {
                        is WidgetEntity.Action ->
                            if (it.iconBackgroundColor == null && it.iconContentColor == null) {
                                it.copy(
                                        iconBackgroundColor = "PastelSurface.miami1",
                                        iconContentColor = "PastelAccent.miami1"
                                )
                            } else it
                        else -> it
                    }
                }

        // Uses the first option whose currency id matches and returns an empty list when no option
        // matches.
        fun List<ElreBexCalculatorEntity.OptionEntity>.toTimePeriodChips(currencyId: String) =
                firstOrNull { it.currency.currencyId == currencyId }
                        ?.terms
                        ?.map {
                            LanteNexViewState.Content.TimePeriodChipModel(
                                    title = it.title,
                                    value = it.value
                            )
                        } ?: emptyList()
    }
}
