/*
 * Builds the cashback screen state from a CashbackDataEntity. The single SAVING period supplies
 * the headline amount and the payout note. The other periods decide whether a bar chart or an
 * empty-chart message is shown, and the entity's non-payment reason, advantages, recommended
 * offers and chip state fill the remaining fields. Every visible string comes from the
 * ResourceManager, with month names read from two string arrays indexed by a zero-based month
 * number; monthName shifts its argument forward one month, so callers pass the month before the
 * one they want named.
 */
package app.melrinex

import app.cashback.state.CashbackAdvantages
import app.cashback.state.CashbackCategory
import app.cashback.state.CashbackChartData
import app.cashback.state.CashbackChartEmpty
import app.cashback.state.CashbackIssue
import app.cashback.state.CashbackScreenState
import app.cashback.state.CashbackStatus
import app.cashback.state.ChartItem
import app.cashback.state.InfoBannerState
import app.cashback.state.RecommendedOfferItem
import app.cashback.state.Subtitle
import app.date2.MonthLabel
import app.resources8.ViennaIconIds
import app.math.isNotZero
import app.math.isZero
import melrinex.ui.CashbackMonthsIds
import melrinex.ui.StringIds
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.melrinex.domain.entity.CashbackDataEntity
import ru.telvoro.melrinex.domain.entity.CashbackEntity
import ru.telvoro.melrinex.domain.entity.isDebt
import ru.telvoro.melrinex.domain.entity.isDebtor
import ru.telvoro.melrinex.domain.entity.isFraudOrDrop
import ru.telvoro.melrinex.domain.entity.isFraudOrDropOrDebtor
import ru.telvoro.melrinex.presentation.mapper.CashbackMapper
import ru.telvoro.melrinex.presentation.model.FAQItemModel
import ru.telvoro.melrinex.presentation.state.CashbackChartState
import ru.telvoro.uiext.NumberFormats

/**
 * Holds no state besides the two collaborators, so one instance can map any number of entities;
 * dateFormatter only supplies the current month's name for the title and the empty-chart text.
 */
class CashbackMapperImpl(
    val resourceManager: ResourceManager,
    val dateFormatter: MonthLabel
) : CashbackMapper {
    /**
     * isLoading both hides the FAQ list and marks the state as a preview, so the same entity can
     * first be rendered as a placeholder and then again as the final screen.
     */
    override fun mapCashbackData(from: CashbackDataEntity, isLoading: Boolean): CashbackScreenState {
        // requireNotNull throws IllegalArgumentException if the period list holds no SAVING item,
        // so the entity must carry the month being accumulated; if several exist, the first one is
        // used.
        val currentMonthCashbackValue = requireNotNull(
            from.cashbackEntity.period.firstOrNull { it.status == CashbackEntity.PeriodItem.Status.SAVING }
        )
        val currentMonthCashback: BigDecimal = currentMonthCashbackValue.cashbackAmount
        val nonPaymentType: CashbackEntity.PeriodItem.NonPaymentReason? = currentMonthCashbackValue.nonPaymentReason

        val currentMonth = resourceManager.getFormattedString(
            StringIds.melrinex_cashback_cashback_title,
            dateFormatter.currentMonthName()
        )

        val cashbackSumText = NumberFormats.formatAmountWithSuffix(currentMonthCashback, from.currencySymbol, true)

        val paidText = from.cashbackEntity.subtitle
        // monthValue runs 1..12, so subtracting one gives the zero-based current month, and
        // monthName then names the following month; in March this passes 2 and reads index 3 of
        // the array.
        val payoutMonthName = monthName(LocalDate.now().monthValue - 1)
        val dateText =
            resourceManager.getFormattedString(
                StringIds.melrinex_cashback_cashback_info,
                payoutMonthName
            )
        // The first matching branch wins: a subtitle sent with the entity beats anything derived
        // locally, no reason gives the plain payout-date text, a debtor gets the debtor text with
        // the same month, and any other reason falls to the fraud text.
        val paidTextFinal = when {
            paidText != null -> {
                paidText
            }

            nonPaymentType == null -> {
                dateText
            }

            nonPaymentType.isDebtor() -> {
                resourceManager.getFormattedString(
                    StringIds.melrinex_cashback_cashback_info_debtor,
                    payoutMonthName
                )
            }

            nonPaymentType.isDebtor() -> {
                ""
            }

            else -> {
                resourceManager.getString(StringIds.melrinex_cashback_cashback_info_fraud)
            }
        }

        // Holds every period except the SAVING ones; when nothing but the current month exists, an
        // empty-chart message naming the current month replaces the chart.
        val subscriptions = from.cashbackEntity.period.filter { it.status != CashbackEntity.PeriodItem.Status.SAVING }
        val periods: CashbackChartState = if (subscriptions.isEmpty()) {
            CashbackChartEmpty(
                resourceManager.getFormattedString(
                    StringIds.melrinex_cashback_cashback_empty_description,
                    dateFormatter.currentMonthName()
                )
            )
        } else {
            // The maximum is taken over all periods, the SAVING one included, and serves as the
            // full-height bar for the percent computed per item below.
            val maxCashback = from.cashbackEntity.period.maxOf { it.cashbackAmount.toFloat() }
            val periodSumText = resourceManager.getFormattedString(
                StringIds.melrinex_cashback_cashback_total_title,
                NumberFormats.formatAmountWithSuffix(from.cashbackEntity.totalSum, from.currencySymbol, true)
            )

            CashbackChartData(
                periodSum = periodSumText,
                items = from.cashbackEntity.period.map { periodItem ->
                    val isCashbackZero: Boolean = periodItem.cashbackAmount.isZero()
                    // The first matching branch wins: a zero amount shows the zero-amount tooltip
                    // regardless of status or reason, a debtor in the SAVING month keeps PAYOUT
                    // status instead of RESTRICTION, and OTHER restricts only months that are no
                    // longer saving.
                    val subtitleText = when {
                        isCashbackZero -> Subtitle(
                            resourceManager.getString(StringIds.cashback_tooltip_message_zero_amount),
                            CashbackStatus.PAYOUT
                        )

                        periodItem.status == CashbackEntity.PeriodItem.Status.SAVING && periodItem.nonPaymentReason.isDebtor() -> {
                            Subtitle(
                                resourceManager.getString(StringIds.melrinex_cashback_debtor_saving_text),
                                CashbackStatus.PAYOUT
                            )
                        }

                        periodItem.nonPaymentReason.isDebtor() -> {
                            Subtitle(
                                resourceManager.getString(StringIds.melrinex_cashback_debtor_text),
                                CashbackStatus.RESTRICTION
                            )
                        }

                        periodItem.nonPaymentReason.isFraudOrDrop() -> {
                            Subtitle(
                                resourceManager.getString(StringIds.melrinex_cashback_fraud_text),
                                CashbackStatus.RESTRICTION
                            )
                        }

                        periodItem.nonPaymentReason == CashbackEntity.PeriodItem.NonPaymentReason.OTHER && periodItem.status != CashbackEntity.PeriodItem.Status.SAVING -> {
                            Subtitle(
                                resourceManager.getString(StringIds.melrinex_cashback_other_text),
                                CashbackStatus.RESTRICTION
                            )
                        }

                        periodItem.status == CashbackEntity.PeriodItem.Status.PAID -> {
                            Subtitle(
                                resourceManager.getString(StringIds.melrinex_cashback_paid_text),
                                CashbackStatus.PAID
                            )
                        }

                        periodItem.status == CashbackEntity.PeriodItem.Status.PAYOUT -> {
                            Subtitle(
                                resourceManager.getFormattedString(
                                    StringIds.melrinex_cashback_tooltip_message_payout_new,
                                    monthName(periodItem.monthNum)
                                ),
                                CashbackStatus.PAYOUT
                            )
                        }

                        periodItem.status == CashbackEntity.PeriodItem.Status.SAVING -> {
                            Subtitle(
                                resourceManager.getFormattedString(
                                    StringIds.melrinex_cashback_saving_text,
                                    monthName(periodItem.monthNum)
                                ),
                                CashbackStatus.PAYOUT
                            )
                        }

                        else -> Subtitle("", CashbackStatus.PAYOUT)
                    }
                    // Category is chosen apart from the subtitle: SAVING always wins, a
                    // non-payment reason gives RESTRICTION only when the amount is non-zero, and
                    // only after that does the subscription flag count.
                    val category = when {
                        periodItem.status == CashbackEntity.PeriodItem.Status.SAVING -> CashbackCategory.SAVING
                        periodItem.nonPaymentReason != null && !isCashbackZero -> CashbackCategory.RESTRICTION
                        periodItem.hasSubscription -> CashbackCategory.SUBSCRIPTION
                        else -> CashbackCategory.PAID_PAYOUT
                    }
                    val month = periodItem.monthNum
                    val year = periodItem.year.toString()
                    val monthsShort =
                        resourceManager.getStringArray(CashbackMonthsIds.melrinex_cashback_months_short)
                    // monthNum is zero-based here, matching the +1 used for startDate below, so it
                    // indexes the short-month array directly.
                    var yearText = monthsShort[month]
                    // January also carries the two-digit year
                    if (month == 0) {
                        // takeLast(2) keeps the last two characters of the year string, giving the
                        // short name, an apostrophe and two digits.
                        yearText = yearText + "'" + year.takeLast(2)
                    }
                    // The shown amount is rounded half-up to whole units, so 12.5 displays as 13,
                    // while cashbackAmountValue keeps the exact figure.
                    val cashbackAmount = NumberFormats.formatAmountWithSuffix(
                        periodItem.cashbackAmount.setScale(0, RoundingMode.HALF_UP),
                        from.currencySymbol,
                        true
                    )
                    // share of the largest month, rounded to tenths
                    val percent: Float = Math.round(periodItem.cashbackAmount.toFloat() / maxCashback * 10) / 10f
                    // For the percent, an amount of 150 against a maximum of 400 gives a ratio of
                    // 0.375, which is 3.75 tenths, rounds to 4 and yields 0.4; coerceIn then holds
                    // negative amounts at 0. The uid joins the period value and the year as
                    // strings.
                    ChartItem(
                        month = yearText,
                        cashback = cashbackAmount,
                        isSelected = false,
                        percent = percent.coerceIn(0f, 1f),
                        category = category,
                        subtitle = subtitleText,
                        uid = periodItem.period.toString() + periodItem.year,
                        isZero = isCashbackZero,
                        cashbackAmountValue = periodItem.cashbackAmount,
                        startDate = LocalDate.of(periodItem.year, periodItem.monthNum + 1, 1)
                    )
                },
                isNightMode = false
            )
        }

        val cashbackToPayValueText = from.cashbackToPayText
        val advantages = from.cashbackAdvantages?.let { advantages ->
            CashbackAdvantages(
                title = advantages.cashbackTitle,
                subtitle = advantages.cashbackDescription,
                isSafeDeal = advantages.hasSubscription
            )
        }

        val advertDescription = from.cashbackEntity.nonPaymentReasonDescription
        val conditionsUrl = from.cashbackEntity.conditionsUrl

        // Branches are checked in order. A fraud, drop or debtor reason gives a FRAUD banner,
        // clickable only for fraud or drop with a conditions URL. Otherwise a debt reason gives an
        // always-clickable NEGATIVE_CASHBACK banner whose url is empty when no conditions URL
        // exists. Both branches need a description; without one, no banner is built.
        val infoBannerState = if (
            nonPaymentType != null &&
            advertDescription != null &&
            nonPaymentType.isFraudOrDropOrDebtor()
        ) {
            val isClickable = nonPaymentType.isFraudOrDrop() && conditionsUrl != null
            val url = conditionsUrl.orEmpty()
            InfoBannerState(
                isClickable = isClickable,
                text = advertDescription,
                url = url,
                issue = CashbackIssue.FRAUD
            )
        } else if (
            nonPaymentType != null &&
            advertDescription != null &&
            nonPaymentType.isDebt()
        ) {
            val url = conditionsUrl.orEmpty()
            InfoBannerState(
                isClickable = true,
                text = advertDescription,
                url = url,
                issue = CashbackIssue.NEGATIVE_CASHBACK
            )
        } else {
            null
        }

        // Each label is the offer type's name, then a space and the up-to word when upTo is set,
        // then a space and the value with zero decimals stripped when it is non-zero, then the
        // currency with no space before it. A null offer list yields an empty list.
        val offers = from.recommendedOffers?.map {
            RecommendedOfferItem(
                id = it.offerId,
                title = it.brandName,
                cashback =
                    buildString {
                        append(resourceManager.getString(it.offerType.nameRes))
                        append(
                            if (it.upTo) " " + resourceManager.getString(StringIds.banner_view_up_to) else ""
                        )
                        append(
                            if (it.offerValue.isNotZero()) " " + NumberFormats.stripZeroDecimals(
                                it.offerValue.toString()
                            ) else ""
                        )
                        append(it.currency)
                    },
                imageUrl = it.bannerPicture
            )
        }.orEmpty()

        val activations = from.chipState

        // The four FAQ entries are fixed and carry resource ids rather than resolved strings,
        // unlike the other text fields of the state.
        return CashbackScreenState(
            currentMonth = currentMonth,
            cashbackSumText = cashbackSumText,
            activations = activations,
            date = paidTextFinal,
            periodData = periods,
            advantages = advantages,
            cashbackToPayValueText = cashbackToPayValueText,
            infoBannerState = infoBannerState,
            offers = offers,
            faq = if (isLoading) null else listOf(
                FAQItemModel(
                    title = StringIds.melrinex_cashback_faq_cashback_card_conditions,
                    iconId = ViennaIconIds.vienna_icon_chat_ask,
                    type = CashbackFAQType.CASHBACK_CONDITIONS
                ),
                FAQItemModel(
                    title = StringIds.melrinex_cashback_faq_how_cashback_calculated,
                    iconId = ViennaIconIds.vienna_icon_calculator,
                    type = CashbackFAQType.CASHBACK_CALCULATION
                ),
                FAQItemModel(
                    title = StringIds.melrinex_cashback_faq_where_see_accumulated_cashback,
                    iconId = ViennaIconIds.vienna_icon_shines,
                    type = CashbackFAQType.CASHBACK_CHECK
                ),
                FAQItemModel(
                    title = StringIds.melrinex_cashback_faq_cashback_arrive,
                    iconId = ViennaIconIds.vienna_icon_calendar,
                    type = CashbackFAQType.CASHBACK_ARRIVAL
                )
            ),
            isPreview = isLoading
        )
    }

    // name of the month following monthNum
    fun monthName(monthNum: Int): String {
        // The % 12 wraps the last month back to the first: 11 reads index 0, so every input from 0
        // to 11 stays inside a twelve-entry array.
        return resourceManager.getStringArray(CashbackMonthsIds.melrinex_cashback_months_pov)[(monthNum + 1) % 12]
    }
}
