/*
 * Date helpers for display and day comparison. Each formatter builds a new SimpleDateFormat per
 * call with the default locale. The comparisons and the LocalDate conversion read fields through a
 * Calendar in the default time zone.
 */
package app.capture

import app.connection.StringUtils
import java.util.Date
import java.util.Locale

/**
 * The locale is resolved once, on first access; the !! throws if get(0) returns null.
 */
val localeLazy: Lazy<Locale> = lazy {android.os.LocaleList.getAdjustedDefault().get(0)!!}

fun formatMonthYear(date: java.util.Date): String {
    val sdf = java.text.SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    return StringUtils.capitalize(sdf.format(date))
}
fun getLocale(): java.util.Locale = localeLazy.value
fun formatDateTime(date: java.util.Date): String {
    val sdf = java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    return sdf.format(date)
}

fun java.util.Date.toLocalDate(): java.time.LocalDate {
    val cal = java.util.Calendar.getInstance()
    cal.time = this
    // Calendar months are zero-based, so the +1 maps JANUARY (0) to month 1 for LocalDate.
    return java.time.LocalDate.of(
        cal.get(java.util.Calendar.YEAR),
        cal.get(java.util.Calendar.MONTH) + 1,
        cal.get(java.util.Calendar.DAY_OF_MONTH)
    )
}

fun Date.isSameDay(): Boolean {
    val c1 = java.util.Calendar.getInstance()
    val c2 = java.util.Calendar.getInstance()
    c2.time = this
    return c1[java.util.Calendar.YEAR] == c2[java.util.Calendar.YEAR] &&
            c1[java.util.Calendar.DAY_OF_YEAR] == c2[java.util.Calendar.DAY_OF_YEAR]
}

fun Date.isYesterday(): Boolean {
    val c1 = java.util.Calendar.getInstance()
    // The subtraction rolls across month and year edges: on 1 January, c1 becomes 31 December of
    // the previous year, so the year comparison still matches a date from that day.
    c1.add(java.util.Calendar.DAY_OF_YEAR, -1)
    val c2 = java.util.Calendar.getInstance()
    c2.time = this
    return c1[java.util.Calendar.YEAR] == c2[java.util.Calendar.YEAR] &&
            c1[java.util.Calendar.DAY_OF_YEAR] == c2[java.util.Calendar.DAY_OF_YEAR]
}
