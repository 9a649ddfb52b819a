/*
 * Builds the prize block for the advent screen, or null when the prize mode is NO_PRIZE or
 * ALL_DAYS_OPENED. Special prizes are sorted by week number, and each is classified by predicates
 * over the current week and the in-week progress dayByDay. They also look at the count of fully
 * read days and at whether the user's matching prize already holds a code. The first matching
 * state picks the subtitle, and the same predicates then choose icons, progress, instruction and
 * enablement. A prize matching no state is dropped, and week number 0 marks the final prize.
 */
package advent.mapper

import advent.R
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.entity.AdventSpecialPrizeEntity
import ru.telvoro.advent.domain.entity.GettingPrizeType
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.core.mapper.CoreMapper
import util.hasContent
import vienna.R as ViennaR

class AdventPrizeMapper : CoreMapper<AdventEntity, AdventPrizeModel?> {
    override fun map(from: AdventEntity): AdventPrizeModel? {
        // A prize of the current week while dayByDay is still 0 to 6, so the week is not yet
        // complete.
        fun AdventEntity.isAvailableThisWeek(prize: AdventSpecialPrizeEntity): Boolean {
            return prize.weekNumber == currentWeekNumber && this.dayByDay in 0..6
        }

        // Final prize not yet earned: fewer fully read days than weeksCount * 7, e.g. 20 of 28 for
        // four weeks. A certificate that already has a code is excluded.
        fun AdventEntity.isFinalPrizeLocked(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            val openDaysCount = this.showStatistic.count { it.fullReadDate.hasContent() }
            return prize.weekNumber == 0 && openDaysCount < (weeksCount * 7) &&
                    !(prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode != null)
        }

        // Final certificate with every day read but no code issued yet.
        fun AdventEntity.isFinalPrizeClaimable(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            val openDaysCount = this.showStatistic.count { it.fullReadDate.hasContent() }
            return prize.weekNumber == 0 && openDaysCount == (weeksCount * 7) &&
                    prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode == null
        }

        // Current-week certificate whose week is complete (dayByDay == 7) but which has no code
        // yet.
        fun AdventEntity.isWeekPrizeClaimable(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            return prize.weekNumber == currentWeekNumber && this.dayByDay == 7 &&
                    prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode == null
        }

        // Final prize with every day read, unless it is a certificate still waiting for a code;
        // other prize types count as received as soon as the count is reached.
        fun AdventEntity.isFinalPrizeReceived(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            val openDaysCount = this.showStatistic.count { it.fullReadDate.hasContent() }
            return prize.weekNumber == 0 && openDaysCount == (weeksCount * 7) &&
                    !(prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode == null)
        }

        fun AdventEntity.isWeekPrizeReceived(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            return prize.weekNumber == currentWeekNumber && this.dayByDay == 7 &&
                    !(prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode == null)
        }

        // Any earlier week's prize, with the same certificate-code rule as the other received
        // states.
        fun AdventEntity.isPastPrizeReceived(prize: AdventSpecialPrizeEntity): Boolean {
            val userPrize = prizes.find { it.id == prize.id }
            return prize.weekNumber != 0 && prize.weekNumber < currentWeekNumber &&
                    !(prize.type == AdventSpecialPrizeEntity.PrizeType.CERTIFICATE && userPrize?.prizeCode == null)
        }

        fun AdventEntity.toPrizeModel(): AdventPrizeModel? {
            if (gettingPrizes == GettingPrizeType.NO_PRIZE || gettingPrizes == GettingPrizeType.ALL_DAYS_OPENED) {
                return null
            }
            return (this.specialPrizes
                .sortedBy { it.weekNumber }
                .map { prize ->
                    val userPrize = this.prizes.find { it.id == prize.id }
                    // Order matters: the first true branch wins. A non-final prize for a week
                    // later than the current one matches nothing, so it gets a null status and is
                    // filtered out below.
                    val statusText = when {
                        this.isAvailableThisWeek(prize) -> prize.subtitleAvailablePrize
                        this.isFinalPrizeLocked(prize) -> prize.subtitleAvailablePrize
                        this.isWeekPrizeClaimable(prize) -> prize.subtitleClaimPrize ?: prize.subtitleReceivedPrize
                        this.isFinalPrizeClaimable(prize) -> prize.subtitleClaimPrize ?: prize.subtitleReceivedPrize
                        this.isWeekPrizeReceived(prize) -> prize.subtitleReceivedPrize
                        this.isPastPrizeReceived(prize) -> prize.subtitleReceivedPrize
                        this.isFinalPrizeReceived(prize) -> prize.subtitleReceivedPrize
                        else -> null
                    }?.let { subtitle ->
                        val expiredDate = userPrize?.expiredDate ?: ""
                        // Fills the {expired_date} placeholder in both languages, using an empty
                        // string when the user has no matching prize or it has no date.
                        LocalizedString(
                            subtitle.ruString.replace("{expired_date}", expiredDate),
                            subtitle.engString.replace("{expired_date}", expiredDate)
                        )
                    }
                    statusText?.let { statusText ->
                        val (mainImage, checkmarkIcon) = when {
                            (this.isAvailableThisWeek(prize) || this.isFinalPrizeLocked(prize)) -> {
                                // Not yet earned: only the offer icon, hidden from view, and no
                                // checkmark.
                                AdventPrizeModel.Icon(
                                    link = prize.prizeImageLink,
                                    iconId = ViennaR.drawable.vienna_icon_offer,
                                    isInView = false
                                ) to null
                            }

                            else -> {
                                // Claimable or received: the finished image with a visible
                                // checkmark becomes the main icon, and the offer icon is kept as
                                // the second, hidden one.
                                AdventPrizeModel.Icon(
                                    link = prize.finishedPrizeImageLink,
                                    iconId = ViennaR.drawable.vienna_icon_checkmark,
                                    isInView = true
                                ) to AdventPrizeModel.Icon(
                                    link = prize.prizeImageLink,
                                    iconId = ViennaR.drawable.vienna_icon_offer,
                                    isInView = false
                                )
                            }
                        }

                        AdventPrizeModel.Prize(
                            id = prize.id,
                            title = prize.title,
                            statusText = statusText,
                            mainIcon = mainImage,
                            checkmarkIcon = checkmarkIcon,
                            progress = when {
                                // Week prizes show segmented progress at dayByDay, which is 0 to 6
                                // while available and 7 when claimable.
                                isAvailableThisWeek(prize) || isWeekPrizeClaimable(prize) -> {
                                    AdventPrizeModel.Progress.Segmented(
                                        currentValue = dayByDay,
                                        descriptionResId = R.string.advent_screen_progress_description
                                    )
                                }
                                isFinalPrizeLocked(prize) || isFinalPrizeClaimable(prize) -> {
                                    val openDaysCount = this.showStatistic.count { it.fullReadDate.hasContent() }
                                    val totalDaysCount = this.weeksCount * 7

                                    // Share of read days, e.g. 20 of 28 gives about 0.714; the raw
                                    // counts are passed along too.
                                    AdventPrizeModel.Progress.Line(openDaysCount / totalDaysCount.toFloat(), prize.progressBarSign,  openDaysCount, totalDaysCount)
                                }

                                else -> null
                            },
                            certificateNumber = userPrize?.prizeCode,
                            instruction = when {
                                // Usage instructions appear only once a prize counts as received.
                                isWeekPrizeReceived(prize) || isPastPrizeReceived(prize) || isFinalPrizeReceived(prize) -> prize.textForInstruction
                                else -> null
                            },
                            prizeType = prize.type.value,
                            weekNumber = prize.weekNumber,
                            isItemEnable = prize.weekNumber == currentWeekNumber || prize.weekNumber == 0
                        )
                    }
                }
            )
                .let {
                    // Null entries for prizes without a state are removed here.
                    AdventPrizeModel(
                        prizesBlockHeader = this.screenDesign.prizesBlockHeader,
                        noPrizesHeader = this.screenDesign.noPrizesHeader,
                        prizes = it.filterNotNull()
                    )
                }
        }
        return from.toPrizeModel()

    }
}
