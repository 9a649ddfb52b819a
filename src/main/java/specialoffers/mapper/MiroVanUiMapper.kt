/*
 * Turns a MiroVan loan offer entity into the state of a special-offer card. The entity is wrapped
 * in a MiroVanEntity, and that wrapper supplies the card's title. Localized labels from the
 * resource manager are paired with the offer's rate, term and amount to build three features. A
 * fixed badge, illustration and background colour name complete the card.
 */
package specialoffers.mapper

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.specialoffers.domain.entity.MiroVanEntity
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import ru.telvoro.uiext.NumberFormats
import specialoffers4.SpecialOffersIdResources
import specialoffers4.SpecialOffersStringResources

class MiroVanUiMapper(private val resourceManager: ResourceManager) {

    fun map(entity: MiroVanV2Entity): UiSpecialOfferCardState {
        val widgetEntity = MiroVanEntity(entity)
        // A missing rate falls back to empty text, and that text is still placed into the
        // percent-sign template.
        val rate = resourceManager.getFormattedString(
            SpecialOffersStringResources.specialoffers_card_percent_sign,
            entity.details.personalLoanConditions?.rate?.formatForDisplay() ?: ""
        )

        val term =
            resourceManager.getString(SpecialOffersStringResources.specialoffers_loanoffer_rate_title)
        val rateFeature = UiSpecialOfferCardState.Feature(rate, term)

        // A missing term gives an empty value, so the feature still shows its title.
        val length =
            entity.details.personalLoanConditions?.term?.toString() ?: ""

        val lengthTitle =
            resourceManager.getString(SpecialOffersStringResources.specialoffers_loanoffer_length_title)
        val lengthFeature =
            UiSpecialOfferCardState.Feature(
                length,
                lengthTitle,
            )

        // The amount uses the symbol of the details' currency. If there is no amount, the text is
        // left empty instead of being formatted.
        val amount = entity.details.run {
            personalLoanConditions?.amount?.let {
                NumberFormats.formatAmountDefault(
                    currency.symbol,
                    it,
                    2,
                    false
                )
            } ?: ""
        }

        val amountTitle =
            resourceManager.getString(SpecialOffersStringResources.specialoffers_loanoffer_amount_title)
        val amountFeature = UiSpecialOfferCardState.Feature(amount, amountTitle)
        // This order decides how the features are listed on the card: rate first, then length,
        // then amount.
        val features = listOf(rateFeature, lengthFeature, amountFeature)

        val label =
            resourceManager.getString(SpecialOffersStringResources.specialoffers_loanoffer_bagde)
        val badge = UiSpecialOfferCardState.Badge(label, true, null)

        return UiSpecialOfferCardState(
            entity = widgetEntity,
            title = widgetEntity.offerTitle,
            illustrationRes = SpecialOffersIdResources.specialoffers_default,
            backgroundColor = "ConstantPastelManila2",
            features = features,
            badge = badge
        )
    }

    // Formats with the default locale, at most two decimals and no trailing zeros.
    private fun BigDecimal.formatForDisplay(): String {
        val format: Format = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        // HALF_DOWN rounds only when the digit after the second place is above five. For example,
        // 12.345 becomes 12.34, while 12.346 becomes 12.35.
        val scaled = setScale(2, RoundingMode.HALF_DOWN)
        // Zero is rebuilt as a plain zero with scale 0. This way, a zero always prints as 0 and
        // does not depend on how stripTrailingZeros treats zero values.
        val normalized = if (scaled.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            scaled.stripTrailingZeros()
        }
        // The separators come from the default locale. For example, 12.50 is stripped to 12.5 and
        // prints as "12.5" in a US locale or "12,5" where a comma marks decimals.
        return format.format(normalized)
    }

}
