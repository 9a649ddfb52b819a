/*
 * Builds the selectable statement period for a credit account. The title is the period's start and
 * end dates joined by a dash. The year is left out where it can be inferred. Both LocalDate values
 * pass through unchanged for later use.
 */
package app.certificate.mapper3

import app.capture.format
import app.info.Utils2
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.domain.entity.CreditAccountPeriodEntity
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.core.mapper.CoreMapper

class CreditAccountPeriodModelMapper :
    CoreMapper<CreditAccountPeriodEntity, StatementCreateModel.CreditAccountPeriodModel> {
    override fun map(from: CreditAccountPeriodEntity): StatementCreateModel.CreditAccountPeriodModel {
        // The start date omits the year only when both ends fall in the same year.
        val format1 = if (from.fromDate.year == from.toDate.year) {
            "d MMMM"
        } else {
            "d MMMM yyyy"
        }
        // The end date omits the year only when the period lies entirely within the current year.
        // A same-year period in a past year therefore shows the year on the end date only.
        val format2 = if (from.fromDate.year == LocalDate.now().year && from.fromDate.year == from.toDate.year) {
            "d MMMM"
        } else {
            "d MMMM yyyy"
        }

        return StatementCreateModel.CreditAccountPeriodModel(
            id = from.id,
            title = Utils2.concat3(
                from.fromDate.format(format1),
                " - ",
                from.toDate.format(format2)
            ),
            fromDate = from.fromDate,
            toDate = from.toDate
        )
    }
}
