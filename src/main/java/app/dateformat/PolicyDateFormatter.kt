package app.dateformat

import java.time.format.DateTimeFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Провайдер дат
 */
internal class PolicyDateFormatter(private val resourceManager: ResourceManager) {

    /**
     * Инстанс дата форматтера
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
}
