/*
 * Converts an interval DTO into its domain entity by parsing the date text and mapping each time
 * window to an id and name pair.
 */
package app.mapper7

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.IntervalDto
import ru.telvoro.talsara.domain.entity.IntervalEntity
import ru.telvoro.talsara.domain.entity.TimeWindowEntity

class IntervalMapper : CoreMapper<IntervalDto, IntervalEntity> {

    override fun map(from: IntervalDto): IntervalEntity {
        // The date must be in yyyy-MM-dd form; text in any other layout makes LocalDate.parse
        // throw DateTimeParseException.
        val date = LocalDate.parse(
                from.date,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
        )

        return with(from) {
            // A null time window list stays null, while a null paperless flag becomes false.
            IntervalEntity(date = date,
                           timeWindow = timeWindow?.map { TimeWindowEntity(id = it.id, name = it.name) },
                           isPaperlessFlow = isPaperlessFlow ?: false)
        }
    }
}
