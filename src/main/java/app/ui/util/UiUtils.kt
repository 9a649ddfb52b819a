package app.ui.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Date texts of the period pickers, in the device locale.
 */
object UiUtils {

    /** The standalone month name, capitalised ("Март"). */
    @JvmStatic
    fun formatMonthName(date: LocalDate): String =
        DateTimeFormatter.ofPattern("LLLL", Locale.getDefault()).format(date)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** Day and month, separated by a space ("5 марта"). */
    @JvmStatic
    fun formatDayMonth(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault()).format(date)

    /** Day, month and year ("5 марта 2024"). */
    @JvmStatic
    fun formatDayMonthYear(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(date)

    @JvmStatic
    fun isInCurrentYear(date: LocalDate): Boolean = date.year == LocalDate.now().year

    /** A multipart form part named [name] carrying [requestBody] under [filename]. */
    @JvmStatic
    fun createFormDataPart(name: String, filename: String?, requestBody: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, requestBody)
}
