/*
 * Binds a fixed DateSelected value to a two-argument callback, so that each call with only a date
 * passes that date and the stored value to onSelect.
 */
package certificatecreate.ui

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

internal class DateSelectedHandler(
    private val onSelect: (selectedDate: LocalDate, dateSelected: CertificateCreateState.DateSelected) -> Unit,
    private val selected: CertificateCreateState.DateSelected
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        onSelect(date, selected)
    }
}
