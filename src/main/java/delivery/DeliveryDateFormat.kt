package delivery

import certificate2.CertificateStringIds
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * The delivery day as it is shown to the client: "today" and "tomorrow" by their words, any other
 * day as day and month name.
 */
fun LocalDate.formatDeliveryDate(resourceManager: ResourceManager): String {
    val today = LocalDate.now()
    return when (this) {
        today -> resourceManager.getString(CertificateStringIds.brarivia_today)
        today.plusDays(1) -> resourceManager.getString(CertificateStringIds.brarivia_tommorow)
        else -> DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault()).format(this)
    }
}
