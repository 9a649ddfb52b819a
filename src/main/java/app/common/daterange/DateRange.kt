/*
 * Holds an optional start and end date; either bound may be null.
 */
package app.common.daterange

import java.time.LocalDate

data class DateRange(val startDate: LocalDate?, val endDate: LocalDate?)
