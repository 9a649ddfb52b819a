/*
 * Implements the date-picker Router over a GlobalNavigator: going back is delegated directly, and
 * returning a date opens LastDatePickerFragment as a bottom sheet.
 */
package navigation5

import app.bundle.BundleFactory
import java.time.LocalDate
import ru.telvoro.belnolor.presentation.navigation.Router
import ru.telvoro.belnolor.presentation.ui.fragment.LastDatePickerFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class DatePickerRouter(private val navigator: GlobalNavigator) : Router {

    override fun goBack() {
        navigator.goBack()
    }

    override fun returnDate(date: LocalDate?) {
        // A null date falls back to today, which is passed to the fragment under the
        // ARG_START_DATE key.
        val startDate = date ?: LocalDate.now()
        val fragment = LastDatePickerFragment()
        fragment.arguments = BundleFactory.bundleOf("ARG_START_DATE" to startDate)
        navigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(
                isTransparentBackground = true, isSkipCollapsed = true
            )
        )
    }
}
