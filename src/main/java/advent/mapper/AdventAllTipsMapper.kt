/*
 * Builds the all-tips screen model by laying out the entity's days week by week, each week as a
 * row of seven slots. Real days become full day models and any remaining slots are padded with
 * empty placeholders. A single counter runs across every week and numbers the padding slots. Prize
 * display is on unless the prize mode is ALL_DAYS_OPENED.
 */
package advent.mapper

import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.entity.GettingPrizeType
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.advent.presentation.model.AdventAllTipsModel
import ru.telvoro.advent.presentation.model.AdventDayModel
import ru.telvoro.advent.presentation.model.WeekTips
import ru.telvoro.core.mapper.CoreMapper
import util.isFilled

class AdventAllTipsMapper : CoreMapper<AdventEntity, AdventAllTipsModel> {
    override fun map(from: AdventEntity): AdventAllTipsModel {
        fun AdventEntity.toAllTipsModel(): AdventAllTipsModel {
            // Collects one WeekTips per week, in week order from 1 to weeksCount.
            val daysModels = mutableListOf<WeekTips>()
            // The counter keeps running across all weeks
            var dayCounter = 1

            (1..this.weeksCount).forEach { weekNumber ->
                val daysInWeek = this.days
                    .filter { it.weekNumber == weekNumber }
                    .distinctBy { it.numberInCalendar }
                    .map { day ->
                        dayCounter++
                        AdventDayModel.FullDayModel(
                            id = day.id,
                            currentWeek = currentWeekNumber,
                            currentDayInWeek = currentAdventDay,
                            weekNumberInCalendar = day.weekNumber,
                            id2 = day.link,
                            storiesId = this.showStatistic.first { it.dayId == day.id }.storiesId.toString(),
                            title = LocalizedString(day.title, day.titleEn),
                            isPrizeOn = gettingPrizes != GettingPrizeType.ALL_DAYS_OPENED,
                            darkIconLink = day.smallImageLink,
                            isPrevDayWasOpened = this.showStatistic.firstOrNull { it.dayId == day.id }?.fullReadDate.isFilled(),
                            numberInCalendar = day.numberInCalendar
                        )
                    }.toMutableList()

                // Full days come first in the row, followed by any padding slots.
                val allDays = mutableListOf<AdventDayModel>()
                allDays.addAll(daysInWeek)
                val totalDaysInWeek = 7
                // Days sharing a numberInCalendar were already reduced to the first one. The cap
                // at seven means a week with more than seven days keeps all of them and gets no
                // padding.
                val actualDaysCount = minOf(daysInWeek.size, totalDaysInWeek)
                // Position in the whole calendar just past this week's last real day, e.g. week 2
                // holding 5 days gives 7 + 5 = 12.
                val counterStart = (weekNumber - 1) * totalDaysInWeek + actualDaysCount

                // Pads the row to seven slots. The slot whose position equals the size of the full
                // days list is flagged: with 12 days and week 2 holding 5, the first padding slot
                // (12 + 0) gets true. priseFlip takes the running counter, so week 1 with 5 days
                // uses 1 to 5 for its days and 6 and 7 for its padding.
                repeat(totalDaysInWeek - actualDaysCount) { dayIndex ->
                    allDays.add(
                        AdventDayModel.EmptyDayModel(
                            isPrevDayWasOpened = (counterStart + dayIndex == days.size),
                            priseFlip = dayCounter++,
                            isPrizeOn = gettingPrizes != GettingPrizeType.ALL_DAYS_OPENED
                        )
                    )
                }

                daysModels.add(WeekTips(allDays))
            }

            // Header texts come from the screen design, and the current week and day pass through
            // unchanged.
            return AdventAllTipsModel(
                title = screenDesign.allCardsHeader,
                headerText = screenDesign.allCardsSubheader,
                weeksCount = this.weeksCount,
                currentWeekNumber = currentWeekNumber,
                currentAdventDay = currentAdventDay,
                daysWeeks = daysModels
            )
        }
        return from.toAllTipsModel()
    }
}
