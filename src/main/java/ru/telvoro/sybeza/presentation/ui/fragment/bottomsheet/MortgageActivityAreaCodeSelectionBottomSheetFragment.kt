/*
 * Specializes the shared selection sheet for activity area codes. A clicked item's code is wrapped
 * in an ActivityAreaCodeEvent and passed to selectActivityAreaCode on the view model. After view
 * creation, commands.g gets the view lifecycle owner and a CommandObserver, and the header views
 * are then overwritten.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import app.presentation.commands.CommandObserver
import app.net.cache.ViewModelInitializer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeState
import ru.telvoro.uiext.setShownState
import sybeza.bottomsheet.ActivityAreaCodeViewModel

class MortgageActivityAreaCodeSelectionBottomSheetFragment :
    MortgageSelectionBottomSheetFragment<ActivityAreaCodeState, ActivityAreaCodeEvent>() {

    companion object {
        const val requestCode = 0
    }

    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(8, this, this))

    /**
     * This returns the work info title. onViewCreated later writes the activity area code string
     * into titleTextView, after super.onViewCreated has returned.
     */
    override fun getTitleResId(): Int {
        return SybeZaStringIds.sybeza_work_info_title
    }

    override val viewModel: ActivityAreaCodeViewModel get() =
        viewModelLazy.value as ActivityAreaCodeViewModel

    override fun onItemClickCallback(item: BottomSheetItemType) {
        // The cast assumes every listed item is an ActivityAreaCode. Any other BottomSheetItemType
        // throws ClassCastException.
        val activityAreaCode = (item as BottomSheetItemType.ActivityAreaCode).code
        (viewModelLazy.value as ActivityAreaCodeViewModel).selectActivityAreaCode(ActivityAreaCodeEvent(activityAreaCode))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModelLazy.value as ActivityAreaCodeViewModel).commands.g(
            this.viewLifecycleOwner,
            CommandObserver(this, 26)
        )
        // This runs after super.onViewCreated, so these values replace anything the base class put
        // into the header views.
        viewBinding.run {
            titleTextView.setText(getString(SybeZaStringIds.sybeza_activity_area_code_title))
            descriptionTextView.run {
                // The description is both emptied and hidden through setShownState(false).
                text = null
                setShownState(false)
            }
        }
    }
}
