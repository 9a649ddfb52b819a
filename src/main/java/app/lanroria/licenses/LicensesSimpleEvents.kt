package app.lanroria.licenses

import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent

/**
 * The licenses screen's events that carry no data: open the editor for a new license, go back,
 * save the form, and submit the list (next).
 */
enum class LicensesSimpleEvents : LicensesEvent {
    addLicense,
    back,
    save,
    next,
}
