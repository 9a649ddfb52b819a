/*
 * Turns screener parameters and bond entities into presentation models: two sliders, a bond
 * preview card, a full card state and an info text block. Both sliders snap the requested amount
 * or month count to the nearest entry of the injected amountList or periodList. They take their
 * end labels, step count and position from that list, so the lists must be non-empty and ordered
 * from low to high for the ends to read as min and max. The card mappers read the entity and add a
 * built icon URL and localized or formatted strings. The companion nearest-value helpers serve
 * both sliders.
 */
package beldeto.mapper

import app.common.util.CommonFactories
import dates.Interpolator
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import java.math.BigDecimal
import kotlin.math.abs
import resources.BrokerBondScreenerPluralStrings
import resources.BrokerBondScreenerStrings
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsDto
import ru.telvoro.fennolia.domain.entity.FennoLiaEntity
import ru.telvoro.fennolia.presentation.model.InfoTextModel
import ru.telvoro.fennolia.presentation.model.SliderModel
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

/**
 * amountList and periodList are read again on every slider call, so any later change to their
 * contents shows up in the next model built.
 */
internal class BeldeToMapper(
    internal val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
    private val iconUrlProvider: UrlBuilder,
    internal val amountList: ArrayList<BigDecimal>,
    internal val periodList: ArrayList<Long>,
) {

    /**
     * The current value is the stop nearest params.amount, not the raw amount. For [1000, 5000,
     * 10000] and 7000 the distances are 6000, 2000 and 3000, so 5000 is shown, position is 1 and
     * steps is 1. Position falls back to 0 if indexOf returns -1, although the nearest value is
     * taken from the same list. All three labels carry the currency symbol of params.
     */
    fun sliderForAmount(params: BeldeToParamsDto): SliderModel = SliderModel(
        sliderTitle = resourceManager.getString(BrokerBondScreenerStrings.fennolia_slider_amount_title),
        sliderCurrentFormattedValue = priceFormatter.format(
            findClosestAmount(amountList, params.amount),
            FormatConfig(currency = params.currency.symbol)
        ),
        sliderMin = priceFormatter.format(
            amountList.first(),
            FormatConfig(currency = params.currency.symbol)
        ),
        sliderMax = priceFormatter.format(
            amountList.last(),
            FormatConfig(currency = params.currency.symbol)
        ),
        steps = amountList.size - 2,
        sliderCurrentPosition = (amountList.indexOf(findClosestAmount(amountList, params.amount)).takeIf { cur ->
            cur >= 0
        } ?: 0).toFloat()
    )

    /**
     * sliderCurrentFormattedValue uses the "current period" strings, while the ends use the plain period strings.
     * Example: [6, 12, 24, 36] with 18 months is a tie between 12 and 24. The earlier stop, 12,
     * wins, so current is 1 and steps is 2.
     */
    fun sliderForPeriod(params: BeldeToParamsDto): SliderModel = SliderModel(
        sliderTitle = resourceManager.getString(BrokerBondScreenerStrings.fennolia_slider_period_title),
        sliderCurrentFormattedValue = Interpolator.formatMonthsPeriod(
            resourceManager,
            findClosestPeriod(params.monthsCount, periodList),
            BrokerBondScreenerStrings.fennolia_slider_current_period,
            BrokerBondScreenerPluralStrings.fennolia_card_until_years_period,
            BrokerBondScreenerPluralStrings.fennolia_card_until_months_period
        ),

        sliderMin = Interpolator.formatMonthsPeriod(
            resourceManager,
            periodList.first(),
            BrokerBondScreenerStrings.fennolia_slider_period,
            BrokerBondScreenerPluralStrings.fennolia_card_years_period,
            BrokerBondScreenerPluralStrings.fennolia_card_months_period
        ),

        sliderMax = Interpolator.formatMonthsPeriod(
            resourceManager,
            periodList.last(),
            BrokerBondScreenerStrings.fennolia_slider_period,
            BrokerBondScreenerPluralStrings.fennolia_card_years_period,
            BrokerBondScreenerPluralStrings.fennolia_card_months_period
        ),

        steps = periodList.size - 2,

        sliderCurrentPosition = (periodList.indexOf(findClosestPeriod(params.monthsCount, periodList)).takeIf { cur ->
            cur >= 0
        } ?: 0).toFloat()
    )

    /**
     * Copies the entity's fields one to one into the full card state. Only iconUrl is changed, by
     * passing it through the URL builder. The currency comes from the entity's params, and
     * messages is passed through as given.
     */
    fun toFullCardParams(
        entity: FennoLiaEntity,
        messages: Map<String, BrokerMessage>
    ) = FennoLiaState.Content.FullCardParams(
        iconUrl = iconUrlProvider.buildUrl(entity.iconUrl),
        secShortName = entity.secShortName,
        profitPercent = entity.profitPercent,
        maturityDate = entity.maturityDate,
        investAmount = entity.investAmount,
        taxAmount = entity.taxAmount,
        exchangeCommission = entity.exchangeCommission,
        brokerCommission = entity.brokerCommission,
        profitAmount = entity.profitAmount,
        lotCount = entity.lotCount,
        securityId = entity.securityId,
        coupons = entity.coupons,
        currency = entity.params.currency,
        messages = messages,
    )

    /**
     * Builds the preview card, where the profit percent and profit amount share one fraction-digit
     * count taken from both values.
     */
    fun toBondCard(entity: FennoLiaEntity): BondCardModel.Content {
        val amounts = arrayOf(entity.profitPercent, entity.profitAmount)
        // divideAndRemainder by one puts the fractional part in element 1, and compareTo ignores
        // scale, so 300.00 counts as whole while 12.5 does not.
        val hasFraction = amounts.any { amount ->
            amount.divideAndRemainder(BigDecimal.ONE)?.get(1)?.compareTo(BigDecimal.ZERO) != 0
        }
        // Scale counts the stored fraction digits, for example 2 for 300.00 and 1 for 12.5, even
        // when those digits are zero.
        val maxScale = amounts.maxOf { amount -> amount.scale() }
        // No fraction digits for whole values, otherwise the largest scale with one widened to two
        val precision = if (hasFraction) {
            // Example: 12.5 and 300 give scale 1, which is widened to 2, while 12.5 and 300.125
            // give 3. maxScale is at least 1 here because some value has a nonzero fraction.
            if (maxScale == 1) 2 else maxScale
        } else {
            // Example: 12 and 300.00 are both whole, so both are shown with no fraction digits
            // despite the scale of 2.
            0
        }
        // Only the profit amount gets showPlusSign; the percent does not.
        return BondCardModel.Content(
            bondIconUrl = iconUrlProvider.buildUrl(entity.iconUrl),
            title = entity.secShortName,
            cta = resourceManager.getString(BrokerBondScreenerStrings.fennolia_card_preview_button_title),
            profitTitle = resourceManager.getString(BrokerBondScreenerStrings.fennolia_profit_title),
            profitValue = priceFormatter.format(
                entity.profitPercent,
                FormatConfig(currency = "%", scale = precision)
            ),

            untilDate = Interpolator.formatPeriodUntil(
                resourceManager,
                entity.maturityDate,
                BrokerBondScreenerStrings.fennolia_card_period
            ),
            profitAmount = priceFormatter.format(
                entity.profitAmount,
                FormatConfig(currency = entity.params.currency.symbol, showPlusSign = true, scale = precision)
            )
        )
    }

    /**
     * An empty map gives Empty. Any non-empty map gives Content built from four fixed keys looked
     * up in it, whether or not those keys are present.
     */
    fun infoText(info: Map<String, String>) = if (info.isEmpty()) InfoTextModel.Empty else InfoTextModel.Content(
        infoTitle = CommonFactories.findBrokerMessage("beldeto.explanation.title", info),
        infoSubtitle = CommonFactories.findBrokerMessage("beldeto.explanation.subtitle", info),
        infoWidgetText = CommonFactories.findBrokerMessage("beldeto.explanation.widget", info),
        infoExplanationText = CommonFactories.findBrokerMessage("beldeto.explanation.text", info)
    )

    /**
     * Both helpers scan the whole list with minBy, so they find the nearest value whatever the
     * order, and nothing checks that the list is sorted. Their argument order differs: the list
     * comes first for amounts, the target first for periods.
     */
    companion object {
        // Element nearest to [target]; the earliest one wins on ties, an empty list throws.
        fun findClosestAmount(sortedNums: ArrayList<BigDecimal>, target: BigDecimal): BigDecimal =
            sortedNums.minBy { num -> (target - num).abs() }

        // Element nearest to [target]; the earliest one wins on ties, an empty list throws.
        fun findClosestPeriod(target: Long, sortedNums: ArrayList<Long>): Long =
            sortedNums.minBy { num -> abs(target - num) }
    }
}
