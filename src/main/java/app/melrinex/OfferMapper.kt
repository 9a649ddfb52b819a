/*
 * Turns an OfferEntity into an OfferModel for display. File URLs are built by appending a fixed
 * files path and a file name to the base URL given to the constructor. The offer-type label
 * depends on the type string and on whether all four tier amounts are equal. The validity period
 * is rendered as a day-month range that adds years only where needed, and labels and titles come
 * from the ResourceManager, partly through a ResourceMapper built from it.
 */
package app.melrinex

import app.layout.calendarYear
import app.layout.formatDayMonth
import beldeto.mapper.ResourceMapper
import melrinex.ui.StringIds
import java.util.Date
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.melrinex.domain.entity.OfferEntity
import ru.telvoro.melrinex.presentation.model.OfferModel
import ru.telvoro.uiext.formatMoney

class OfferMapper(private val currentRestUrl: String, private val resourceManager: ResourceManager) :
    CoreMapper<OfferEntity, OfferModel> {

    /**
     * Built once from the same resourceManager; its getString is what the with block below calls
     * when building the offer-type label.
     */
    private val resourceMapper = ResourceMapper(resourceManager)

    override fun map(from: OfferEntity): OfferModel {
        val offerEntity = from
        val id = offerEntity.id
        val imageUrl = buildString {
            append(currentRestUrl)
            append("/api/rlms-offer/api/v1/files/")
            append(offerEntity.imageApp)
        }
        val logoUrl = buildString {
            append(currentRestUrl)
            append("/api/rlms-offer/api/v1/files/")
            append(offerEntity.partner.logo)
        }
        val partner = offerEntity.title
        val type = offerEntity.offerType
        val variable = offerEntity.privateAmount
        // null maps to "%", a value equal to the localized points word maps to an empty suffix,
        // "%%" collapses to "%", and anything else is used as given. This mapped value only feeds
        // the offer-type label; the model's currency field receives the raw entity value.
        val currency = when (val value = offerEntity.currency) {
            null -> "%"
            resourceManager.getString(StringIds.melrinex_mapper_points) -> ""
            "%%" -> "%"
            else -> value
        }
        val categories = arrayOf(
            offerEntity.standartAmount,
            offerEntity.goldAmount,
            offerEntity.premiumAmount,
            offerEntity.privateAmount
        )
        // true when every tier has the same amount
        var constant = true
        // Each tier is compared with the first using equals, so nulls match nulls and index 0
        // always matches itself; one differing tier clears the flag.
        for (i in 0 until 4) {
            if (categories[i] != categories.first()) constant = false
        }
        // For CASHBACK and DISCOUNT the private tier amount is shown. Without it, only the "only"
        // label appears; with equal tiers, that label is followed by the amount and suffix; with
        // differing tiers, the other label is used instead. GIFT and every other type get a fixed
        // label without an amount.
        val offerType = with(resourceMapper) {
            when (type) {
                "CASHBACK" -> {
                    if (variable == null) getString(StringIds.melrinex_mapper_cashback_only_offer)
                    else if (constant) {
                        buildString {
                            append(getString(StringIds.melrinex_mapper_cashback_only_offer))
                            append(" ")
                            append(variable.formatMoney())
                            append(currency)
                        }
                    } else {
                        buildString {
                            append(getString(StringIds.melrinex_mapper_cashback_offer))
                            append(" ")
                            append(variable.formatMoney())
                            append(currency)
                        }
                    }
                }

                "DISCOUNT" -> {
                    if (variable == null) getString(StringIds.melrinex_mapper_discount_only_offer)
                    else if (constant) {
                        buildString {
                            append(getString(StringIds.melrinex_mapper_discount_only_offer))
                            append(" ")
                            append(variable.formatMoney())
                            append(currency)
                        }
                    } else {
                        buildString {
                            append(getString(StringIds.melrinex_mapper_discount_offer))
                            append(" ")
                            append(variable.formatMoney())
                            append(currency)
                        }
                    }
                }

                "GIFT" -> getString(StringIds.melrinex_mapper_present_offer)
                else -> getString(StringIds.melrinex_mapper_special_offer)
            }
        }

        val startDate = offerEntity.startDate
        val endDate = offerEntity.endDate
        val endYear = Date(endDate).calendarYear()
        val startYear = Date(startDate).calendarYear()
        val currentYear = Date().calendarYear()
        val endsAt =
            Date(endDate).formatDayMonth()
        // The start year is added only when the range crosses years, and the end year only when it
        // differs from the current year. A range begun last year and ending this year prints the
        // start day-month, the start year, a dash and the end day-month.
        val builder = StringBuilder(Date(startDate).formatDayMonth())
        if (startYear != endYear) {
            builder.append(" ")
            builder.append(startYear)
        }
        builder.append(" — ")
        builder.append(endsAt)
        if (endYear != currentYear) {
            builder.append(" ")
            builder.append(endYear)
        }

        val duration = builder.toString()
        val about = offerEntity.partner.about.orEmpty()
        val currencyString = offerEntity.currency
        val terms = offerEntity.terms.orEmpty()
        val comment = offerEntity.comment
        // With no promoRulePdf, orEmpty leaves the URL ending at the files path itself.
        val conditionUrl = buildString {
            append(currentRestUrl)
            append("/api/rlms-offer/api/v1/files/")
            append(offerEntity.promoRulePdf.orEmpty())
        }

        // Any type other than DISCOUNT or GIFT, unknown strings included, gets the cashback
        // condition title, which matches the fallback used for the offer-type label.
        val conditionTitle = resourceManager.getString(
            when (offerEntity.offerType) {
                "DISCOUNT" -> StringIds.melrinex_offer_condition_title_discount
                "GIFT" -> StringIds.melrinex_offer_condition_title_gift
                else -> StringIds.melrinex_offer_condition_title_cashback
            }
        )

        return OfferModel(
            id = id,
            image = imageUrl,
            partnerLogo = logoUrl,
            partner = partner,
            conditionTitle = conditionTitle,
            offerType = offerType,
            duration = duration,
            about = about,
            currency = currencyString,
            terms = terms,
            comment = comment,
            conditionUrl = conditionUrl
        )
    }
}
