/*
 * Builds the banner model for the current calendar day. It finds the day whose calendar number
 * equals currentAdventDay and checks the show statistics for whether that day has been fully read.
 * That check picks both the button variant and the opened flag. Prize display is on unless the
 * prize mode is ALL_DAYS_OPENED.
 */
package advent.mapper

import advent.R
import ru.telvoro.advent.domain.entity.AdventDayEntity
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.entity.GettingPrizeType
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.advent.presentation.model.AdventBannerModel
import ru.telvoro.core.mapper.CoreMapper
import util.isFilled

class AdventBannerMapper : CoreMapper<AdventEntity, AdventBannerModel> {
    override fun map(from: AdventEntity): AdventBannerModel {
        // Throws NoSuchElementException when no day has the current calendar number, so the entity
        // must contain that day.
        fun AdventEntity.findCurrentDay(): AdventDayEntity {
            return days.first { it.numberInCalendar == currentAdventDay }
        }

        fun AdventEntity.isCurrentDayOpened(): Boolean {
            return showStatistic
                .firstOrNull {
                    // Matches statistics by day number, whereas the story id below is looked up by
                    // day id.
                    it.dayNumber == currentAdventDay
                }
                ?.fullReadDate.isFilled()
        }

        fun AdventEntity.toBannerModel(): AdventBannerModel {
            val currentDay = findCurrentDay()
            return AdventBannerModel(
                title = LocalizedString(currentDay.title, currentDay.titleEn),
                isPrizeOn = gettingPrizes != GettingPrizeType.ALL_DAYS_OPENED,
                currentWeekNumber = currentWeekNumber,
                currentDayNumber = currentAdventDay,
                backgroundColor = currentDay.backgroundColor,
                button = if (this.isCurrentDayOpened()) {
                    // An already read day gets the was-opened label and no colour; otherwise the
                    // open button takes the day's buttonColor.
                    AdventBannerModel.Button.WasOpened(R.string.advent_screen_button_text_was_opened)
                } else {
                    AdventBannerModel.Button.Open(
                        R.string.advent_screen_button_text_open,
                        findCurrentDay().buttonColor
                    )
                },
                imageLink = currentDay.bigImageLink,
                id = currentDay.link,
                isPrevDayWasOpened = this.isCurrentDayOpened(),
                storyId = showStatistic.first { it.dayId == currentDay.id }.storiesId.toString(),
                dayId = currentDay.id,
            )
        }
        // The story id lookup also throws when no statistic entry carries the current day's id.
        return from.toBannerModel()
    }
}
