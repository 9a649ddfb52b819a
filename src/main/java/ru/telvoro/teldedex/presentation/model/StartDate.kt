/*
 * Holds an optional start month and year.
 */
package ru.telvoro.teldedex.presentation.model

data class StartDate(
    val startMonth: DateItem? = null,
    val startYear: DateItem? = null,
) {
    val startDateText: String
        get() {
            // Joins both titles with a space, or gives an empty string if either is null.
            return if (startMonth != null && startYear != null) {
                "${startMonth.title} ${startYear.title}"
            } else {
                ""
            }
        }
}
