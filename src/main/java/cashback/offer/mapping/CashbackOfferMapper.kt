/*
 * Turns an OfferEntity into the CashbackOfferModel shown on screen. map builds the offer value and
 * both date ranges as localized text through the resource manager. It turns each file id into an
 * absolute URL with fileUrl and attaches the token cache's current access token as a bearer
 * header. Dates are rendered twice: a short range without years and a full range with them.
 */
package cashback.offer.mapping

import app.service.TokenCache
import dates.formatDayOfMonth
import dates.toYear
import formatting.OfferTextFormatter
import quabebex.api.R
import java.util.Date
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.quabebex.domain.entity.OfferEntity
import ru.telvoro.quabebex.domain.entity.OfferType
import ru.telvoro.quabebex.presentation.model.CashbackOfferModel
import ru.telvoro.uiext.formatMoney

class CashbackOfferMapper(
    private val resourceManager: ResourceManager,
    private val currentRestUrl: String,
    private val sessionManager: TokenCache,
) : CoreMapper<OfferEntity, CashbackOfferModel> {
    private val resourceWrapper = OfferTextFormatter(resourceManager)

    /**
     * Joins the id onto a fixed files path under currentRestUrl, e.g. id "42" becomes
     * "<base>/api/rlms-offer/api/v1/files/42".
     */
    fun fileUrl(externalFileId: String): String {
        return "$currentRestUrl/api/rlms-offer/api/v1/files/$externalFileId"
    }


    override fun map(source: OfferEntity): CashbackOfferModel {
        (source as OfferEntity).let {
            val title = it.partner.title

            val logoApp = it.partner.logo?.let { fileUrl(it) }
            val shortDescr = it.partner.about.orEmpty()

            val type = it.offerType
            val previewAmount = it.previewAmount
            val upTo = it.upTo

            val fSumCurrency = it.currency
            val resources = resourceWrapper.resourceManager
            val pointsDeclString = resources.getString(R.string.increased_cashback_mapper_points)
            // Points get no suffix; a missing currency means a percentage
            val currency = when (fSumCurrency) {
                null -> "%"
                // The currency is compared with the localized points word, so only an exact match
                // of that string drops the suffix; "%%" is collapsed to a single percent sign.
                pointsDeclString -> ""
                "%%" -> "%"
                else -> fSumCurrency
            }

            // The when has no else branch and covers each OfferType, so a new offer type fails to
            // compile here until it is handled. Discount and cashback read as label, space, the
            // amount from formatMoney and then the suffix, with the "up to" label used when upTo
            // is true. A gift shows only its label and ignores the amount.
            val shortType = when (type) {
                OfferType.DISCOUNT -> {
                    "${
                        if (upTo)
                            resources.getString(R.string.increased_cashback_mapper_discount_offer_up)
                        else
                            resources.getString(R.string.increased_cashback_mapper_discount_offer)
                    } ${previewAmount.formatMoney()}$currency"
                }

                OfferType.GIFT -> resources.getString(R.string.increased_cashback_mapper_present_offer)
                OfferType.CASHBACK -> {
                    "${
                        if (upTo)
                            resources.getString(R.string.increased_cashback_mapper_cashback_offer_up)
                        else
                            resources.getString(R.string.increased_cashback_mapper_cashback_offer)
                    } ${previewAmount.formatMoney()}$currency"
                }
            }


            val start = it.startDate
            val end = it.endDate
            val startDay = Date(start).formatDayOfMonth().toInt()
            val endDay = Date(end).formatDayOfMonth().toInt()
            // java.util.Date.getMonth is zero-based, so a date in March yields 2 and selects the
            // third entry of the month-name array below.
            val startMonth = Date(start).getMonth()
            val endMonth = Date(end).getMonth()
            val startMonthText = resources.getStringArray(R.array.increased_cashback_months_pov)[startMonth % 12]
            val endMonthText = resources.getStringArray(R.array.increased_cashback_months_pov)[endMonth % 12]
            // The short form compares month numbers only. For a range from the 3rd to the 15th of
            // one month it passes 3 and "15 <month>", joined by a non-breaking space so they stay
            // on one line. Otherwise it passes both days and both month names.
            val bonusDescr = when {
                startMonth == endMonth -> resources.getFormattedString(
                    R.string.increased_cashback_duration_short_same_month,
                    startDay, "$endDay\u00a0$endMonthText"
                )

                else -> resources.getFormattedString(
                    R.string.increased_cashback_duration_short_dif_month,
                    startDay,
                    startMonthText,
                    endDay,
                    endMonthText
                )
            }


            val imageAppLogo = it.imageApp?.let { fileUrl(it) }
            // A null logo, image, design or PDF reference stays null. A present design must carry
            // a header image, and that image is always turned into a file URL.
            val offerFrame = it.popularOfferDesign?.let { item ->
                CashbackOfferModel.PopularOfferDesign(
                    colorTop = item.headerColorCode,
                    bgImage = fileUrl(item.headerImage)
                )
            }

            val linkUrl = it.promoRulePdf?.let { fileUrl(it) }
            val condition = it.offerConditions
            val details = it.offerDetails


            val year = Date(start).toYear()
            val endYear = Date(end).toYear()
            // The full range checks the year first and then the month. Same year and month passes
            // startDay, endDay, one month name and the year. Same year with different months adds
            // the start month. Different years pass day, month and year for each end.
            val longDescr = when {
                year == endYear -> when {
                    startMonth == endMonth -> resources.getFormattedString(
                        R.string.increased_cashback_duration_long_same_month,
                        startDay, endDay, startMonthText, year
                    )

                    else -> resources.getFormattedString(
                        R.string.increased_cashback_duration_long_dif_month,
                        startDay,
                        startMonthText,
                        endDay,
                        endMonthText,
                        year
                    )
                }

                else -> resources.getFormattedString(
                    R.string.increased_cashback_duration_long_dif_year,
                    startDay,
                    startMonthText,
                    year,
                    endDay,
                    endMonthText,
                    endYear
                )
            }

            // The token is read on every map call, so a model built before a token change keeps
            // the old value in authHeader.
            val token = sessionManager.accessToken

            return CashbackOfferModel(
                partnerTitle = title,
                partnerAbout = shortDescr,
                partnerLogo = logoApp,
                offerValue = shortType,
                offerDuration = bonusDescr,
                partnerImage = imageAppLogo,
                popularOfferDesign = offerFrame,
                offerConditions = condition,
                offerDetails = details,
                promoRulesPdfUrl = linkUrl,
                fullOfferDuration = longDescr,
                authHeader = mapOf("Authorization" to "Bearer ${token}")
            )
        }
    }
}
