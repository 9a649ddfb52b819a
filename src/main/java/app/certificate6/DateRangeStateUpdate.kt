package app.certificate6

import certificatecreate.StringIds
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

/**
 * Обновление стейта экрана для выбора даты в диапазоне от-до.
 *
 * @param owner Владелец экземпляра.
 * @param rangeState Текущий стейт выбора диапазона.
 * @param date Выбранная дата: начальная при mode 0, иначе конечная.
 * @param selectedDate Дата, которая выбирается в текущий момент.
 * @param mode 0 — выбрана начальная дата, иначе — конечная.
 */
internal class DateRangeStateUpdate(
    private val owner: CertificateCreateViewModel,
    private val rangeState: CertificateCreateState.DateRangeState,
    private val date: LocalDate,
    private val selectedDate: CertificateCreateState.DateSelected,
    private val mode: Int,
) : (CertificateCreateState) -> CertificateCreateState {

    /**
     * Copies the captured range state, not the incoming one. Mode 0 sets the start date and keeps
     * the "next" text; any other value sets the end date and switches to the date-range button
     * text.
     */
    override fun invoke(state: CertificateCreateState): CertificateCreateState = when (mode) {
        0 -> rangeState.copy(
            fromDate = date,
            selectedDate = selectedDate,
            buttonText = owner.resourceManager.getString(StringIds.certificatecreatev2_counter_picker_next_button_txt),
        )
        else -> rangeState.copy(
            toDate = date,
            selectedDate = selectedDate,
            buttonText = owner.resourceManager.getString(StringIds.certificatecreatev2_date_range_button_text),
        )
    }
}
