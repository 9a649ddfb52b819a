/*
 * Hosts the branch-info sheet in a Compose view driven by a Koin-provided view model. State flows
 * from the view model's LiveData into BranchInfoSheet, and the sheet's events flow back through
 * perform.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.mortgage.sheet.BranchInfoSheet
import composeview.composeView
import app.sybeza.viewmodel.BranchInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoState

class BranchInfoBottomSheetFragment :
    CoreMvvmFragment<BranchInfoState, BranchInfoEvent, BranchInfoViewModel>() {

    /**
     * Koin resolves this lazily on first access, which here happens when the composition first
     * runs.
     */
    override val viewModel: BranchInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { BranchInfoContent(viewModel) }

    /** The sheet drawn from the view model's state; nothing is drawn until the first state arrives. */
    @Composable
    private fun BranchInfoContent(viewModel: BranchInfoViewModel) {
        val state = viewModel.state().observeAsState().value ?: return
        // This recomposes on each new state emission, and the method reference sends every event
        // to this same view model instance.
        BranchInfoSheet(state, viewModel::perform)
    }
}
