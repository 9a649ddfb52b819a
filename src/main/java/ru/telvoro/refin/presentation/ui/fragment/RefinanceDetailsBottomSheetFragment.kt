package ru.telvoro.refin.presentation.ui.fragment

import app.installments.ui.ViewModelInitializer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeutils.composeView
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetEvent
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState
import refinance.calculator.RefinDetailsBottomSheetViewModel

/**
 * Bottom sheet for refinance details. Cancelling the sheet is reported to the view model, not just
 * dismissed.
 */
internal class RefinanceDetailsBottomSheetFragment :
    CoreMvvmFragment<RefinDetailsBottomSheetState, RefinDetailsBottomSheetEvent, RefinDetailsBottomSheetViewModel>(),
    Cancellable {

    override val viewModel: RefinDetailsBottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, this, 29).invoke() as RefinDetailsBottomSheetViewModel }

    /**
     * A cancel such as an outside tap or back is sent as the same close event the sheet uses.
     */
    override fun onCancel() {
        viewModel.handleEvent(RefinDetailsBottomSheetEvent.CloseBottomSheetEvent)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        return composeView {
            RefinanceBottomScreen(
                viewModel = viewModel,
            )
        }
    }
}
