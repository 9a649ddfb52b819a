/*
 * Converts a stored standing order into its list model, copying fields one to one and computing a
 * display string for its next run. The string is chosen in a fixed order. An inactive order gets
 * the cancelled text; otherwise a one-time date is used first, then a monthly day, then the
 * last-day text.
 */
package syvitor.mapper

import app.capture.formatWithPatternDefaults
import app.capture.isCurrentYear
import app.bravitro.transfers.DaldeVanStringIds
import app.resources.CommonStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.presentation.mapper.SetOrderEntityToModelMapper
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import java.util.Locale

internal class OrderEntityToModelMapper(
    private val resourceManager: ResourceManager
) : SetOrderEntityToModelMapper {

    override fun map(from: SetOrderEntity): OrderModel {
        // Despite its name, this holds the whole schedule model, which is later passed on as
        // periodicalModel and read for the date string.
        val oneTimeDate = from.orderScheduleEntity.run {
            OrderModel.PeriodicalModel(
                oneTimeDate = oneTimeDate,
                dayOfMonth = dayOfMonth,
                endOfMonth = endOfMonth
            )
        }
        return OrderModel(
            id = from.id,
            receiverType = from.receiverType,
            receiverClientId = from.receiverClientId,
            receiverWalletId = from.receiverWalletId,
            amount = from.amount,
            message = from.message,
            name = from.name,
            periodicalModel = oneTimeDate,
            isActive = from.isActive,
            isInternal = from.isInternal,
            nextDateString = if (from.isActive) {
                // Any active order with neither a one-time date nor a day of month gets the
                // last-day text; endOfMonth itself is never checked here.
                when {
                    oneTimeDate.oneTimeDate != null -> {
                        // The date parts are formatted with a Russian locale, so month names come
                        // out in Russian, while the word joining day and time comes from
                        // resources.
                        val locale = Locale.forLanguageTag("ru-RU")
                        val time = oneTimeDate.oneTimeDate.formatWithPatternDefaults("HH:mm", locale = locale)
                        val day = oneTimeDate.oneTimeDate.formatWithPatternDefaults("d MMMM", locale = locale)
                        val year = oneTimeDate.oneTimeDate.formatWithPatternDefaults("yyyy", locale = locale)
                        val at = resourceManager.getString(CommonStrings.at)
                        // For a time of 14:30, this gives "day at 14:30" in the current year and
                        // "day year at 14:30" in any other year, with day taken from the d MMMM
                        // pattern.
                        if (oneTimeDate.oneTimeDate.isCurrentYear()) {
                            "$day $at $time"
                        } else {
                            "$day $year $at $time"
                        }
                    }

                    // This is reached only when there is no one-time date, so a one-time date wins
                    // if both are set; the day number is substituted into the monthly template.
                    oneTimeDate.dayOfMonth != null -> {
                        resourceManager.getFormattedString(
                            DaldeVanStringIds.daldevan_monthly,
                            oneTimeDate.dayOfMonth
                        )
                    }

                    else -> resourceManager.getString(DaldeVanStringIds.daldevan_last_day)
                }
            } else {
                // Inactive orders always show the cancelled text, whatever their schedule.
                resourceManager.getString(DaldeVanStringIds.daldevan_canceled)
            }
        )
    }
}
