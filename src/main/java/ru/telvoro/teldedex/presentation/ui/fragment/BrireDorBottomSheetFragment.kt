/*
 * Shows a bottom sheet whose content is the Compose LeavingTypeScreen and passes two moments to
 * the view model as events. Once the view exists, ShowCloseSheetEvent is sent. When the sheet is
 * cancelled through the Cancellable callback, AcceptEvent is sent.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import app.personinfo.ui.ViewModelInitializer
import kotlin.LazyThreadSafetyMode
import app.employer.AcceptEvent
import app.employer.ShowCloseSheetEvent
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.BrireDorBottomSheetViewEvent
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState
import loanform.BrireDorViewModel

class BrireDorBottomSheetFragment :
    CoreMvvmFragment<BrireDorBottomSheetState, BrireDorBottomSheetViewEvent, BrireDorViewModel>(), Cancellable {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of viewModel is expected to
     * happen on one thread, as fragment callbacks do.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 24))

    override val viewModel: BrireDorViewModel
        get() = viewModelLazy.value as BrireDorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        LeavingTypeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on each view creation, so a recreated view sends it again.
        viewModel.handleEvent(ShowCloseSheetEvent)
    }

    /**
     * Cancelling the sheet sends the same AcceptEvent, so a dismissal without a choice follows the
     * view model's accept path.
     */
    override fun onCancel() {
        viewModel.handleEvent(AcceptEvent)
    }
}
