/*
 * Routes personal data screen callbacks either to back navigation or to view-model events,
 * depending on the branch given at construction.
 */
package app.personaldata.callbacks

import androidx.activity.OnBackPressedCallback
import android.view.View
import navigation.navigator
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment

// Forwards user actions on the personal data screen; branch selects which action this instance handles.
class PersonalDataActionHandler(
    private val fragment: PersonalDataFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                value as OnBackPressedCallback
                fragment.navigator().back()
            }
            1 -> {
                value as View
                // PersonalDataScannerHandler attaches branch 1 as the passport scanner cell's
                // click handler, so tapping that cell sends ScanPassport.
                fragment.viewModel.handleEvent(viewEvent = PersonalDataEvent.ScanPassport)
            }
            else -> {
                // Every branch above 1 expects the switch's Boolean and forwards it unchanged as
                // the previous name state.
                val checked = value as Boolean
                fragment.viewModel.handleEvent(viewEvent = PersonalDataEvent.HasPreviousNameChecked(checked))
            }
        }
    }
}
