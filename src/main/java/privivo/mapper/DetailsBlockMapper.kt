/*
 * Turns a date string written as yyyy-MM-dd into a details block. The block shows the date as day,
 * full month name and year, and has no copy button.
 */
package privivo.mapper

import app.capture.toLocalDate
import app.logging.DomainMapper
import ru.telvoro.privivo.presentation.mapper.DetailsModelMapper
import ru.telvoro.privivo.presentation.model.details.DetailsModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

class DetailsBlockMapper(
    paymentWidgetModelMapper: DomainMapper,
    internal val resourceManager: ResourceManager
) : DetailsModelMapper {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


    /**
     * Блок с датой в формате «d MMMM yyyy» или null, если дату получить не удалось.
     */
    fun toBlockModel(dateText: String?, title: String): DetailsModel.BlockModel? {
        // A null dateText gives a null block. A string that does not match the pattern makes
        // SimpleDateFormat.parse throw instead of returning null. The month name follows the
        // default locale.
        val text = dateText?.let { dateFormat.parse(it) }?.toLocalDate()?.format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        return if (text != null) DetailsModel.BlockModel(text, title, isCopyButtonVisible = false) else null
    }
}
