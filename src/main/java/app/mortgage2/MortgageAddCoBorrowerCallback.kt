/*
 * Two handlers for the add-co-borrower sheet. One posts the chosen relationship under a fixed key
 * and then closes the mortgage flow. The other pops the fragment router's back stack.
 */
package app.mortgage2

import androidx.activity.OnBackPressedCallback
import android.view.View
import app.bundle.createBundle
import fragmentnav.NavigationHelper
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageAddCoBorrowerBottomSheetFragment

/** Нажатие кнопки продолжения: передаёт выбранный тип созаемщика результатом во фрагмент навигации и завершает экран */
internal class MortgageAddCoBorrowerCallback(
    private val fragment: MortgageAddCoBorrowerBottomSheetFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val info = fragment.selectedRelationship
        // The cast throws ClassCastException if the sheet is hosted by any other activity, and
        // requireActivity throws if the fragment is detached; both keys must match what the
        // receiving side reads.
        fragment.requireActivity()
            .let { it as MortgageFragmentsActivity }
            .getNavHostFragment()
            .childFragmentManager
            .i0(
                createBundle(
                    "add_co_borrower_type_event" to info
                ),
                "add_co_borrower_type_key"
            )

        // Runs only after the result has been handed over, so the flow ends once the choice is
        // posted.
        fragment.requireActivity()
            .let { it as MortgageFragmentsActivity }
            .finishFlow()
    }
}

/** Обработчик нажатия «Назад» */
internal class MortgageAddCoBorrowerCallbackAlt(
    private val fragment: MortgageAddCoBorrowerBottomSheetFragment
) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(it: OnBackPressedCallback) {
        NavigationHelper.getRouter(fragment)
            .popBackStack()
    }
}
