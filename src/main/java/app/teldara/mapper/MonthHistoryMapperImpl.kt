/*
 * Flattens month history entries into one list where a date header starts each run of entries
 * sharing a date, followed by one operation item per entry.
 */
package app.teldara.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.teldara.domain.entity.MonthHistoryEntity
import ru.telvoro.teldara.presentation.mapper.MonthHistoryMapper
import ru.telvoro.teldara.presentation.model.HistoryModel
import ru.telvoro.teldara.presentation.model.PrivilegeModel

internal class MonthHistoryMapperImpl : MonthHistoryMapper {
    override fun mapMonthHistory(from: List<MonthHistoryEntity>): List<HistoryModel> = buildList {
        from.forEachIndexed { index, month ->
            val needAddDate = from.getOrNull(index - 1)?.date != month.date
            if (needAddDate) {
                add(HistoryModel.Date(month.date))
            }
            // Every entry yields one operation item, whether or not a header was added before it.
            add(
                HistoryModel.Operation(
                    model = PrivilegeModel(
                        title = month.title,
                        subtitle = month.subtitle,
                        amount = month.amount,
                        icon = getDrawableRes(
                            icon = month.icon,
                            defaultIcon = ViennaIconIds.vienna_icon_premium
                        ),
                        info = month.info,
                        description = month.description,
                        type = ""
                    ),
                    date = month.date
                )
            )

        }
    }
}
